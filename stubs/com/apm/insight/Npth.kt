// Stand-in for ByteDance APM Insight / NPTH (proprietary): the members the app's copies call.
package com.apm.insight

import android.content.Context

object Npth {
    @JvmStatic
    fun isStopUpload() = true
}

class MonitorCrash

/** A crash-watcher config handed to the file watcher. */
class d

class AlogConfig {
    @JvmField var fileUploadUrl: String? = null

    fun getAlogUploadUrl(): String? = null

    fun isDebugMode() = false
}
