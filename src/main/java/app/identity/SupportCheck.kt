/*
 * Answers once per process whether a given identifier service is installed, by asking the package
 * manager for a content provider or a service. The answer is kept in a volatile field, so later
 * calls return it without asking again.
 */
package app.identity

import android.content.Context
import android.content.Intent

/**
 * A support check computed once per process and then kept: kind 3 asks whether the Meizu OAID
 * provider is present, kind 5 whether the HeyTap OpenID service is. get() gives the kept answer,
 * false before the first get(context).
 */
class SupportCheck(@JvmField val kind: Int) {
    @Volatile
    private var value: Boolean? = null

    fun get(): Any = value ?: false

    fun get(context: Context): Any {
        // Two threads arriving before any answer is kept may both ask the package manager, but
        // they write the same answer.
        value?.let { return it }
        val pm = context.packageManager
        val answer = when (kind) {
            3 -> pm.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null
            5 -> pm.resolveService(Intent("action.com.heytap.openid.OPEN_ID_SERVICE").setPackage("com.heytap.openid"), 0) != null
            else -> false
        }
        // An unknown kind is kept as false too, so it is never checked again.
        value = answer
        return answer
    }
}
