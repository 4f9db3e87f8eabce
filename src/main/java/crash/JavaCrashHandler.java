/*
 * Fills the given CrashInfo through CrashInfoUtil.populate, using the stored Context and null as
 * the second argument, and returns that same instance.
 */
package crash;

import android.content.Context;

import com.apm.insight.CrashType;

import crashinfo.CrashInfo;

public final class JavaCrashHandler extends CrashHandler {
	public JavaCrashHandler(CrashType crashType, Context context, CrashConfig config, LogcatSource logcat) {
		super(crashType, context, config, logcat);
	}

	@Override
	public final CrashInfo process(CrashInfo info) {
		crashutil.CrashInfoUtil.populate(info, null, context);
		return info;
	}
}
