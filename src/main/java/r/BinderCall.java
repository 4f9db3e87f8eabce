/*
 * A single conversion step, from an IBinder to an untyped service object.
 */
package r;

import android.os.IBinder;

/** Turns a bound binder into the service interface. */
public interface BinderCall {
    Object asInterface(IBinder binder);
}
