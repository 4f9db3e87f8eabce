// Stand-in for ByteDance AppLog's (proprietary) OneID bind callback and result.
package com.bytedance.applog.oneid

class IDBindResult

interface IDBindCallback {
    fun onSuccess(result: IDBindResult)
}
