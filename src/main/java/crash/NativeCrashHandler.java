/*
 * Crash handler whose shouldHandle always returns false. Its process fills the given CrashInfo
 * through CrashInfoUtil.populate with the stored Context and returns that same instance.
 */
package crash;

import android.content.Context;

import com.apm.insight.CrashType;

import crashinfo.CrashInfo;

public final class NativeCrashHandler extends CrashHandler {
	public NativeCrashHandler(CrashType crashType, Context context, CrashConfig config, LogcatSource logcat) {
		super(crashType, context, config, logcat);
	}

	@Override
	public final boolean shouldHandle() {
		return false;
	}

	@Override
	public final CrashInfo process(CrashInfo info) {
		crashutil.CrashInfoUtil.populate(info, null, context);
		return info;
	}
}
