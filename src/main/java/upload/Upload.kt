package upload

import android.util.Log
import com.apm.insight.MonitorCrash
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import report.CrashReport
import java.io.File

object AlogUploader {
    /** Posts the log files with the three ids as a multipart form; true when the server took them. */
    @JvmStatic
    fun upload(url: String, appId: String, deviceId: String, sessionId: String, files: List<String>): Boolean {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("aid", appId).addFormDataPart("device_id", deviceId).addFormDataPart("session_id", sessionId)
        for (path in files) File(path).let { body.addFormDataPart("file", it.name, it.asRequestBody()) }
        OkHttpClient().newCall(Request.Builder().url(url).post(body.build()).build()).execute().use { return it.isSuccessful }
    }
}

object CrashDispatcher {
    @JvmStatic
    fun dispatch(crash: MonitorCrash, report: CrashReport) {
        Log.i("npth", "dispatch $report to $crash")
    }
}
