/*
 * Formats one argument into a message and logs it at warn or debug level.
 */
package logs

import android.util.Log

object ReaderLog {
    @JvmStatic
    fun warn(format: String, arg: Any) {
        Log.w("ReaderLog", String.format(format, arg))
    }

    @JvmStatic
    fun debug(format: String, arg: Any) {
        Log.d("ReaderLog", String.format(format, arg))
    }
}
