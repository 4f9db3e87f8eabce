/*
 * One global AppLogger writes to logcat under a fixed tag, as an error at level 1 and up and as
 * debug below that; the interface lets objects report themselves as JSON.
 */
package logging

import android.util.Log
import org.json.JSONObject

/** The analytics logger. */
class AppLogger {
    fun log(level: Int, error: Throwable?, message: String) {
        if (level >= 1) Log.e("AppLog", message, error) else Log.d("AppLog", message, error)
    }

    companion object {
        private val GLOBAL = AppLogger()

        @JvmStatic
        fun global(): AppLogger = GLOBAL
    }
}

/** Describes itself as JSON for the dev tools. */
interface InfoProvider {
    fun describe(): JSONObject
}
