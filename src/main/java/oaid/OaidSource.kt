/*
 * readOaid may return null; supportsOaid accepts a null context.
 */
package oaid

import android.content.Context
import applog.OaidResult

/** A vendor's OAID source: whether it is there, and the OAID. */
interface OaidSource {
    fun readOaid(context: Context): OaidResult?

    fun supportsOaid(context: Context?): Boolean
}
