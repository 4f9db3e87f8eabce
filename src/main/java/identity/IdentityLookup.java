/*
 * Checks whether a package is installed by asking the package manager for its info.
 */
package identity;

import android.content.Context;
import android.content.pm.PackageManager;

public final class IdentityLookup {
	private IdentityLookup() {
	}

	/**
	 * Whether the vendor's id service package is on the device (Boolean).
	 */
	public static Object lookup(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return Boolean.TRUE;
		} catch (PackageManager.NameNotFoundException e) {
			// Only NameNotFoundException maps to false; any other exception propagates to the
			// caller.
			return Boolean.FALSE;
		}
	}
}
