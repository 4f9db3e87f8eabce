package app.util

import android.util.Log

/** Minimal: only logInfo and logWarning, until util/CommonUtils.kt comes into the build as app.util.CommonUtils. */
object CommonUtils {
    @JvmStatic
    fun logInfo(info: String?) {
        Log.i("npth", info.toString())
    }

    @JvmStatic
    fun logWarning(throwable: Throwable?) {
        Log.w("CommonUtils", throwable)
    }
}
