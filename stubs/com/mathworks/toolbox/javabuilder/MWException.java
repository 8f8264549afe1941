/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

/**
 * An error in a call to the MATLAB Runtime.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
