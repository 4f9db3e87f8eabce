// Stand-ins for ByteDance DJX's (proprietary) API response and callback.
package com.bytedance.sdk.djx.net.api

import com.bytedance.sdk.djx.model.DJXError

open class BaseRsp

interface IApiCallback<T> {
    fun onApiSuccess(rsp: T?)
    fun onApiFailure(e: DJXError, rsp: T?)
}
