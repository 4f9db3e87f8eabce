/*
 * Uploads log files over HTTP as multipart forms. The first upload posts the files with an
 * optional tag on a shared client and reports any failure as a false Result. The second posts the
 * files with three ids on a new client and lets failures throw.
 */
package upload

import android.text.TextUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Posts log files to the upload URL as one multipart form; fails without a URL or on failure. */
object AlogUploader {
    class Result(private val success: Boolean) {
        fun isSuccess() = success
    }

    /**
     * Created on first use and shared by every call of the first upload.
     */
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun upload(url: String?, iTag: String?, files: Array<File>): Result = Result(post(url, iTag, files))

    private fun post(url: String?, iTag: String?, files: Array<File>): Boolean {
        // A missing URL or an empty file array fails before anything is sent.
        if (TextUtils.isEmpty(url) || files.isEmpty()) return false
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The tag part is added only when there is a tag.
        if (iTag != null) body.addFormDataPart("itag", iTag)
        for (file in files) {
            // Every file goes in a part named file, carrying its own file name.
            body.addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        }
        return try {
            // execute blocks until the response arrives, so this must not run on the main thread.
            // use closes the response, and only a 2xx code counts as success.
            client.newCall(Request.Builder().url(url!!).post(body.build()).build()).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            false
        }
    }

    /** Posts the log files with the three ids as a multipart form; true when the server took them. */
    @JvmStatic
    fun upload(url: String, appId: String, deviceId: String, sessionId: String, files: List<String>): Boolean {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("aid", appId).addFormDataPart("device_id", deviceId).addFormDataPart("session_id", sessionId)
        for (path in files) File(path).let { body.addFormDataPart("file", it.name, it.asRequestBody()) }
        // Here a network or file failure throws to the caller instead of returning false, and the
        // file parts carry no media type.
        OkHttpClient().newCall(Request.Builder().url(url).post(body.build()).build()).execute().use { return it.isSuccessful }
    }
}
