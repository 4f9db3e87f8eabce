// Stand-ins for ByteDance DJX's (proprietary) host context and logger.
package com.bytedance.sdk.djx.utils

import android.content.Context
import android.util.Log

object HostContext {
    @JvmField var context: Context? = null

    @JvmStatic
    fun getContext() = context
}

object LG {
    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
