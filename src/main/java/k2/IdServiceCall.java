/*
 * One remote call step; fetchId may throw RemoteException.
 */
package k2;

import android.os.RemoteException;

/** Reads the id from the service interface that a bound binder gave. */
public interface IdServiceCall {
    Object fetchId(Object service) throws RemoteException;
}
