/*
 * A service connection that can also block its caller for up to timeoutMs while waiting for the
 * id.
 */
package identity;

import android.content.ServiceConnection;

/**
 * The connection a ServiceIdProvider binds its vendor's id service with; it hands on the id read.
 */
public interface IdConnector extends ServiceConnection {
	IdResult take(long timeoutMs) throws InterruptedException;
}
