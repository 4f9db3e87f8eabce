/*
 * Base for reading a device id from a vendor's bound service. A subclass supplies the service
 * intent and a connector, and getIdInfo binds the service, waits on the connector, then unbinds.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;

import identity.IdConnector;
import identity.IdResult;

/**
 * Reads the device id from a vendor's id service.
 */
public abstract class ServiceIdProvider {
	public final String packageName;
	public final int code;

	public ServiceIdProvider(String packageName, int code) {
		this.packageName = packageName;
		this.code = code;
	}

	/**
	 * Binds the vendor's service and waits up to 3 s for the id; no service, no id.
	 */
	public IdResult getIdInfo(Context context) {
		IdConnector connector = createConnector();
		try {
			if (!context.bindService(buildServiceIntent(context), connector, Context.BIND_AUTO_CREATE)) {
				// bindService returned false, so no connection will come and unbinding is skipped.
				return null;
			}
			try {
				return connector.take(3000);
			} finally {
				// Unbinding in finally releases the binding whether the wait returns, times out or
				// throws.
				context.unbindService(connector);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public abstract Intent buildServiceIntent(Context context);

	public abstract IdConnector createConnector();
}
