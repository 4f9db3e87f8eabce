// Stand-ins for ByteDance DJX's (proprietary) logger.
package com.bytedance.sdk.djx.utils

import android.util.Log

object LG {
    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
