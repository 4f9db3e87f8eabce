// Stand-in for jenly1314 LogX (com.github.jenly1314:logx, refused by the registry): to android.util.Log.
package com.king.logx

import android.util.Log

object LogX {
    @JvmStatic fun d(msg: String) { Log.d("LogX", msg) }
    @JvmStatic fun e(t: Throwable) { Log.e("LogX", t.toString(), t) }
}
