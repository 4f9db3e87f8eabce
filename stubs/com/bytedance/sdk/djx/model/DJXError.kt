// Stand-in for ByteDance DJX's (proprietary) error type.
package com.bytedance.sdk.djx.model

class DJXError(@JvmField val msg: String?)
