/*
 * An OpenID source with a nullable context and result, plus two aliases that give other names to
 * it and to SupportCheck.
 */
package idprovider

import android.content.Context
import sdk.IdResult

/** The HeyTap OpenID lookup: whether it can answer, and the id. */
interface IdProvider {
    fun queryOpenId(context: Context?): IdResult?

    fun isAvailable(context: Context?): Boolean
}

/** A provider that another provider asks first. */
typealias IdSource = IdProvider

/** The kept answer of the support check. */
typealias SupportCache = app.identity.SupportCheck
