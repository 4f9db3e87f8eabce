/*
 * Supplies a device OAID. getIdInfo first reads a global settings value and, if it is non-empty,
 * wraps it in an IdResult. When the value is empty or reading it throws, it falls back to the base
 * ServiceIdProvider lookup, which this class configures with an explicit service intent and a
 * connector.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import deviceid.ServiceIdProvider;
import identity.IdConnector;
import identity.IdResult;
import app.tasks.CodeFinishListener;

public final class CoolpadOaidProvider extends ServiceIdProvider {
	public final Context context;

	public CoolpadOaidProvider(Context context) {
		super("com.coolpad.deviceidsupport", 4);
		this.context = context;
	}

	// Prefers the OAID stored in the global settings, otherwise falls back to the base lookup.
	@Override
	public final IdResult getIdInfo(Context context) {
		try {
			String oaid = Settings.Global.getString(context.getContentResolver(), "coolos.oaid");
			// A null or empty setting skips to the fallback; otherwise an IdResult built with 0
			// carries the id straight back.
			if (!TextUtils.isEmpty(oaid)) {
				IdResult idResult = new IdResult(0);
				idResult.id = oaid;
				return idResult;
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
		return super.getIdInfo(context);
	}

	@Override
	public final Intent buildServiceIntent(Context context) {
		Intent intent = new Intent();
		// An explicit component makes the intent resolve to exactly that one service.
		intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
		return intent;
	}

	@Override
	public final IdConnector createConnector() {
		return new CodeFinishListener(this, 17);
	}
}
