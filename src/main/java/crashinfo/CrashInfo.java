/*
 * Report builders fill the one final JSONObject in place.
 */
package crashinfo;

import org.json.JSONObject;

/**
 * One crash report, as JSON.
 */
public final class CrashInfo {
	public final JSONObject json = new JSONObject();
}
