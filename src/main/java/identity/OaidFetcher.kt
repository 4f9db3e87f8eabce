/*
 * An OAID source: getOaid may return null, and isSupported accepts a null context.
 */
package identity

import android.content.Context
import applog.OaidResult

/** An OAID lookup: whether the device supports it, and the OAID. */
interface OaidFetcher {
    fun getOaid(context: Context): OaidResult?

    fun isSupported(context: Context?): Boolean
}
