/*
 * Logs a throwable as an error, with its text as the message and its stack trace attached.
 */
package app.crashlog

import android.util.Log

object CrashLogger {
    @JvmStatic
    fun logError(tag: String, e: Throwable) {
        Log.e(tag, e.toString(), e)
    }
}
