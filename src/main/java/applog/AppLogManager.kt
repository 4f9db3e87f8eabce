/*
 * Keeps log-engine listeners by key and sends an event to the listener under its key.
 */
package applog

import android.os.Handler

/** The log engine's listeners by key ("applog_" + type); an event goes to the listener of its key. */
class AppLogManager {
    val listeners = HashMap<String, Any?>()
    var handler: Handler? = null

    fun addListener(key: String, listener: Any?) {
        // A second listener under the same key replaces the first.
        listeners[key] = listener
    }

    fun dispatch(event: AppLogEvent) {
        (listeners[event.key] as? AppLogListener)?.buildReportJson()
    }

    object Holder {
        private val instance = AppLogManager()
        /**
         * Always the same instance.
         */
        fun get(): Any = instance
    }

    companion object {
        @JvmField val holder = Holder
    }
}

class AppLogEvent(@JvmField val key: String, @JvmField val callback: app.identity.AppLogCallback?)
