/*
 * Logging helpers: one spreads an argument array into a format, the other logs one application
 * meta-data value.
 */
package parser

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object ManifestParser {
    @JvmStatic
    fun logFormat(fmt: String, args: Array<Any?>) {
        Log.d("ReaderLog", String.format(fmt, *args))
    }

    /** Logs the application meta-data value named key. */
    @JvmStatic
    fun logMetaData(context: Context, key: String) {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or key is logged as null.
        Log.i("ManifestParser", key + "=" + info.metaData?.get(key))
    }
}
