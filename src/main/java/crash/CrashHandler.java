/*
 * Base of a report builder for one crash type. It keeps the type, context, config and log source
 * it was built with, and a subclass turns a CrashInfo into the report in process.
 */
package crash;

import android.content.Context;

import com.apm.insight.CrashType;

import crashinfo.CrashInfo;

/**
 * Assembles the report of one kind of crash.
 */
public abstract class CrashHandler {
	public final CrashType crashType;
	public final Context context;
	public final CrashConfig config;
	public final LogcatSource logcat;

	public CrashHandler(CrashType crashType, Context context, CrashConfig config, LogcatSource logcat) {
		this.crashType = crashType;
		this.context = context;
		this.config = config;
		this.logcat = logcat;
	}

	/**
	 * Handles every crash unless a subclass overrides this.
	 */
	public boolean shouldHandle() {
		return true;
	}

	public abstract CrashInfo process(CrashInfo info);
}
