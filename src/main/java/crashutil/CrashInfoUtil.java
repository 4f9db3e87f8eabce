/*
 * Stamps a crash report with the package, version name, OS release, device model and the current
 * time in milliseconds.
 */
package crashutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;

import crashinfo.CrashInfo;

public final class CrashInfoUtil {
	private CrashInfoUtil() {
	}

	/**
	 * Fills the report with the app, its version and the device; extra, when given, goes in as "extra".
	 */
	public static void populate(CrashInfo info, Object extra, Context context) {
		// One try covers every put. If the package lookup fails, only "package" is set, and
		// version, OS, model, time and extra are all skipped.
		try {
			info.json.put("package", context.getPackageName());
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			info.json.put("version_name", pi.versionName);
			info.json.put("os_version", Build.VERSION.RELEASE);
			info.json.put("model", Build.MODEL);
			info.json.put("crash_time", System.currentTimeMillis());
			if (extra != null) {
				info.json.put("extra", extra);
			}
		} catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
