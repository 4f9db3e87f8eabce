/*
 * Holds the OAID types: a provider's raw result, a saved model that goes to and from JSON under
 * the "oaid" preference, and a fetcher whose shared companion state holds the current id, its
 * extras, a listener and observers. dispatchOaid records the id it passes on, so isUpdated
 * compares the current oaid with the last dispatched one. Observers are told only when the caller
 * passes updated as true.
 */
package app.identity

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.applog.IOaidObserver
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** An OAID as a provider gives it. */
open class OaidResult(@JvmField val id: String?, @JvmField val limited: Boolean?)

interface OaidProvider {
    fun fetch(context: Context): OaidResult?
}

interface OaidListener {
    fun update(extras: Map<String, String>?)
}

/** A fetched OAID with its request data, saved as JSON under the key "oaid". */
class OaidModel(
    @JvmField val oaid: String?, @JvmField val requestId: String?, @JvmField val limited: Boolean?,
    @JvmField val duration: Long, @JvmField val time: Long, @JvmField val count: Int,
    @JvmField val fetchTime: Long?, @JvmField val source: Int
) {
    /**
     * Nulls become text here: a null id or request id gives "", while a null limited flag or
     * fetchTime gives "null" through toString().
     */
    fun extras(): Map<String, String> = mapOf(
        "id" to oaid.orEmpty(), "req_id" to requestId.orEmpty(), "is_track_limited" to limited.toString(),
        "take_ms" to duration.toString(), "time" to time.toString(), "query_times" to count.toString(),
        "hw_id_version_code" to fetchTime.toString()
    )

    /**
     * org.json drops a key whose value is null, so a null id, limited flag or fetchTime is left
     * out of the JSON rather than written as null.
     */
    fun toJson(): JSONObject = JSONObject().put("id", oaid).put("req_id", requestId).put("is_track_limited", limited)
        .put("take_ms", duration).put("time", time).put("query_times", count).put("hw_id_version_code", fetchTime)
        .put("source", source)

    override fun toString() = toJson().toString()

    companion object {
        // Absent keys are read back as null for id, request id, limited flag and fetchTime, and as
        // 0 for the numbers. A model written by toJson with a null limited flag therefore comes
        // back with null.
        @JvmStatic
        fun fromJson(json: JSONObject) = OaidModel(
            json.optString("id", null), json.optString("req_id", null),
            if (json.has("is_track_limited")) json.optBoolean("is_track_limited") else null,
            json.optLong("take_ms"), json.optLong("time"), json.optInt("query_times"),
            if (json.has("hw_id_version_code")) json.optLong("hw_id_version_code") else null, json.optInt("source")
        )
    }
}

class OaidStore(@JvmField val prefs: SharedPreferences) {
    /**
     * Gives null when nothing is saved; saved text that is not a JSON object throws JSONException.
     */
    fun load(): OaidModel? = prefs.getString("oaid", null)?.let { OaidModel.fromJson(JSONObject(it)) }
}

/** Loads the OAID (TaskDispatcher kind 23) and tells the observers when it changed. */
class OaidFetcher(@JvmField val context: Context, @JvmField val store: OaidStore, @JvmField val provider: OaidProvider?) {
    @JvmField val lock: Lock = ReentrantLock()
    @JvmField var fetchTime: Long? = null

    companion object {
        @JvmField var oaid: String? = null
        @JvmField var oaidExtras: Map<String, String>? = null
        @JvmField var listener: OaidListener? = null
        @JvmField val observers = CopyOnWriteArrayList<IOaidObserver>()
        /**
         * Starts as null, so with no oaid set yet, isUpdated is false until an id arrives.
         */
        private var dispatched: String? = null

        @JvmStatic
        fun isUpdated() = oaid != dispatched

        @JvmStatic
        fun dispatchOaid(value: IOaidObserver.Oaid, updated: Boolean) {
            // Recorded before the observers run, so an isUpdated call made from onOaidLoaded
            // already sees this id as dispatched.
            dispatched = value.id
            if (updated) for (observer in observers) observer.onOaidLoaded(value)
        }
    }
}
