/*
 * Presents a remote binder as the id service interface; asBinder hands that binder back.
 */
package u;

import android.os.IBinder;

/** Proxy of IOpenID for a remote binder. */
public class OpenIdProxy implements IOpenId {
    /**
     * Null until whoever makes the proxy sets it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
