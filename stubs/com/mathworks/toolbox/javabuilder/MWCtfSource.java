/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

/**
 * Where the component's MATLAB function files come from.
 */
public interface MWCtfSource
{
    /** @return the text of the file <code>name</code>, such as Plot.m */
    String readFile(String name) throws MWException;
}
