// Stand-in for ByteDance DJX (proprietary): the toast utility that the novel reader's callbacks call.
package com.bytedance.sdk.djx.core.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun show(context: Context?, msg: String) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
