/*
 * Both calls accept a null context, and fetchOpenId may return null.
 */
package openid

import android.content.Context
import sdk.IdResult

/** The OpenID lookup of the second SDK copy: whether it is supported, and the id. */
interface OpenIdProvider {
    fun fetchOpenId(context: Context?): IdResult?

    fun isSupported(context: Context?): Boolean
}
