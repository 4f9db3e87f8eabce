package upload

import com.apm.insight.IUploadCallback

/** 一条待上报的日志（APM 上报）。*/
class UploadTask(
    @JvmField val time: Long, @JvmField val type: String, @JvmField val header: Map<String, Any?>?,
    @JvmField val content: Map<String, Any?>?, @JvmField val logType: Map<String, Any?>?, @JvmField val callback: IUploadCallback?
)
