/*
 * Holds analytics types: an instance with its settings and process, server-sent config with
 * blocked events, event classes that share an app id and local id, an OAID result, and utilities
 * for closing cursors and copying JSON.
 */
package applog

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import app.identity.AppConfig
import app.identity.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

/** An analytics instance: its settings and the process it runs in. */
class AppLogInstance(@JvmField val config: AppConfig, @JvmField val process: AppProcess)

/** The process of an analytics instance. */
class AppProcess(private val context: Context) {
    /**
     * Application.getProcessName() needs API 28 or later.
     */
    fun isMainProcess(): Boolean = Application.getProcessName() == context.packageName
}

/** The settings of an analytics instance with the values the server sent (in prefs). */
class ConfigManager(
    @JvmField val config: AppConfig,
    @JvmField val prefs: SharedPreferences
) {
    @JvmField
    var blockedEvents: JSONArray = JSONArray()
}

/** An analytics event. */
abstract class EventBase {
    @JvmField
    var appId: String? = null

    @JvmField
    var localId: Long = 0

    /**
     * Subclasses that override this build on the local id.
     */
    open fun toJson(): JSONObject = JSONObject().put("local_event_id", localId)
}

class CustomEvent : EventBase()

class EventV3 : EventBase()

class GenericEvent(@JvmField val category: String) : EventBase()

class LaunchEvent : EventBase()

class TerminateEvent : EventBase()

class ProfileEvent : EventBase()

class TraceEvent : EventBase()

/** An OAID lookup result. */
class OaidResult(@JvmField val kind: Int) {
    @JvmField
    var oaid: String? = null
}

/** The kept answer of a support check. */
typealias CachedValue = app.identity.SupportCheck

object AppLogUtils {
    @JvmStatic
    fun closeQuietly(cursor: Cursor?) {
        // A null cursor does nothing, and an error while closing is swallowed.
        try {
            cursor?.close()
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun copyJson(from: JSONObject?, to: JSONObject) = JsonUtils.copy(from, to)
}
