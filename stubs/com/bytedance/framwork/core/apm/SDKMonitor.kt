// Stand-in for ByteDance SDKMonitor (proprietary): the reporting calls the app's buffer drain makes.
// It reports nowhere.
package com.bytedance.framwork.core.apm

import org.json.JSONObject

class SDKMonitor {
    fun monitorService(service: String?, status: Int, duration: JSONObject?, category: JSONObject?,
                       metric: JSONObject?, extra: JSONObject?, filters: JSONObject?) {}

    fun monitorCommonLogInternal(logType: String, logData: JSONObject, time: Long) {}

    fun monitorSLA(duration: Long, sendTime: Long, url: String?, host: String?, traceCode: String?, status: Int,
                   extra: JSONObject?) {}
}
