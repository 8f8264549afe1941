/*
 * Declares a poolable remote view of the component: Plot with varargs inputs, and dispose, both
 * throwing RemoteException.
 */
package expt3;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface DotGraphRemote
    extends Poolable
{
    void dispose() throws RemoteException;

    Object[] Plot(Object ...rhs) throws RemoteException;
}
