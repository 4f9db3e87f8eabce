// Temporary: only what app/support/ServiceHub.kt calls, until util/CommonUtils.kt (package
// app.util) enters the build; delete this file then.
package app.util

import android.util.Log

object CommonUtils {
    @JvmStatic
    fun logWarning(throwable: Throwable?) {
        Log.w("CommonUtils", throwable)
    }
}
