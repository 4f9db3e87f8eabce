/*
 * Holds two kinds of report data: one upload's ids with its log file paths, and a crash report
 * kept as JSON.
 */
package report

import org.json.JSONObject

/** The ids and log files of one ALog upload (TaskRunner kind 0). */
class UploadTask(
    @JvmField val appId: String?, @JvmField val deviceId: String?, @JvmField val sessionId: String?,
    @JvmField val logFiles: List<String>?
)

class CrashReport(@JvmField val data: JSONObject) {
    /**
     * Printing a crash report gives its JSON text.
     */
    override fun toString() = data.toString()
}
