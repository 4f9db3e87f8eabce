/*
 * Writes the crash type, then the report's JSON text, as one info log line under the tag
 * ReportSender.
 */
package alog;

import android.util.Log;

import com.apm.insight.CrashType;

import org.json.JSONObject;

/**
 * Sends a crash report to APM Insight. Its collector is proprietary and not reachable from here,
 * so the report goes to the log only.
 */
public final class ReportSender {
    public static void send(CrashType type, JSONObject report) {
        Log.i("ReportSender", type + " " + report);
    }
}
