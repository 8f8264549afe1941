/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources until it is disposed.
 */
public interface Disposable
{
    void dispose();
}
