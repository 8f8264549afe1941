/* Stand-in for the MATLAB Runtime. */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * A component served by the MATLAB Runtime's remoting.
 */
public interface Poolable extends Remote
{
}
