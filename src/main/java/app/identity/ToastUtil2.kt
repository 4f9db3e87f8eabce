/*
 * Short toasts shown through the application instance, plus small helpers for keys, files, JSON,
 * process names and string equality. Every show variant ends in showToast.
 */
package app.identity

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.widget.Toast
import com.talvalix.weishillqdeepls.LCAppcation
import com.apm.insight.g_2
import org.json.JSONObject
import java.io.File

/** 短提示, and the small helpers that identity, ServiceHub, TaskDispatcher and TaskRunner call. */
object ToastUtil2 {
    @JvmStatic
    fun showToast(msg: String?) {
        // The application instance is used as context, so the toast does not depend on any
        // activity being open.
        Toast.makeText(LCAppcation.instance, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(msg: String?) = showToast(msg)

    @JvmStatic
    fun showMessage(msg: String?) = showToast(msg)

    @JvmStatic
    fun showError(msg: String?) = showToast(msg)

    @JvmStatic
    fun showSuccess(msg: String?) = showToast(msg)

    /** An empty log-event type is skipped (CommonUtils.notifyAppLog/addAppLogListener). */
    @JvmStatic
    fun isEmptyKey(key: String?): Boolean = key.isNullOrEmpty()

    @JvmField var lastWriteTime = 0L

    @JvmStatic
    fun timestampFile() = File(g_2.a.filesDir, "npth/heartbeat")

    /**
     * A map is converted entry by entry and null gives an empty object. Any other value is parsed
     * from its toString(), which throws JSONException unless that text is a JSON object.
     */
    @JvmStatic
    fun toJson(value: Any?): JSONObject = when (value) {
        is JSONObject -> value
        is Map<*, *> -> JSONObject(value)
        null -> JSONObject()
        else -> JSONObject(value.toString())
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The process list may be null, and no entry may match this pid; both leave name null.
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // An unknown process name counts as the main process.
        return name == null || name == context.packageName
    }

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun merge(from: JSONObject?, to: JSONObject) = JsonUtils.copy(from, to)
}
