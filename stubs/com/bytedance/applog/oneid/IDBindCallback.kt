// Stand-in for ByteDance AppLog's (proprietary) OneID bind result.
package com.bytedance.applog.oneid

class IDBindResult
