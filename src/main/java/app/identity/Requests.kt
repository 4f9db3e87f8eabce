/*
 * Builds one event-batch upload. NetworkRequest fills a single JSON object step by step:
 * prepareHeader adds the header and config id, prepareBody adds the events, and serialize turns
 * the result into text. RequestSession gathers the header provider, config, sender, stored events
 * and handler that an upload uses.
 */
package app.identity

import android.os.Handler
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import queue.PendingPostQueue

/** An event of the log engine. */
interface AppLogCallback {
    fun toJson(): JSONObject
}

/** An event that goes into an upload request. */
class RequestEvent(@JvmField val name: String, @JvmField val params: JSONObject) : AppLogCallback {
    /**
     * For example, name "click" gives {"event":"click","params":{...}}.
     */
    override fun toJson(): JSONObject = JSONObject().put("event", name).put("params", params)
}

/** One event-batch upload: header, config id and events, serialized into body. */
class NetworkRequest {
    @JvmField var header: JSONObject? = null
    @JvmField var configId: String? = null
    @JvmField var events: List<RequestEvent> = emptyList()
    @JvmField var body: String? = null
    private val json = JSONObject()

    fun prepareHeader() {
        // A missing header is sent as an empty object, while a null configId is dropped from the
        // JSON because org.json removes a key put with null.
        json.put("header", header ?: JSONObject()).put("config_id", configId)
    }

    fun prepareBody() {
        // Events keep their list order in event_v3, and a second call replaces the array.
        json.put("event_v3", JSONArray().apply { events.forEach { put(it.toJson()) } })
    }

    fun serialize() = json.toString()
}

interface HeaderProvider {
    fun getHeader(): Any?
}

interface RequestSender {
    fun send(request: NetworkRequest): Boolean
}

class RequestConfig(@JvmField val id: String)

class EventStorage(@JvmField val queue: PendingPostQueue)

/** What an upload needs: header, config, sender, the stored events and the handler told of failures. */
class RequestSession(
    @JvmField val headerProvider: HeaderProvider, @JvmField val config: RequestConfig,
    @JvmField val state: RequestSender, val storage: EventStorage, @JvmField val handler: Handler
) {
    @JvmField var lastFailureTime = 0L
}

class ErrorLogger {
    fun error(tags: List<String>, msg: String, e: Throwable) {
        // Tags are joined with commas, so ["net","upload"] logs under the tag "net,upload".
        Log.e(tags.joinToString(","), msg, e)
    }
}

class LoggerOwner(@JvmField val logger: ErrorLogger)
