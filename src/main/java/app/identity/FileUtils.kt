/*
 * Groups unrelated static helpers called from Java: device and advertising-identifier lookups, URI
 * tracking parsing, crash-file upload, array and character utilities, and a two-pass barcode
 * decode. The crash path runs in two steps. uploadCrashFiles either uploads ANR files at once or
 * appends other crash files' paths to an external_files record in the given directory.
 * uploadExternalFiles later reads that record and uploads the listed files. Both steps check
 * CrashConfig.isEnabled, ask each CrashInfoCallback in CrashRegistry for files or notify it after
 * upload, and send through AlogUploader to the same upload URL. Most helpers swallow exceptions
 * and return null or a fallback instead of throwing.
 */
package app.identity

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.apm.insight.CrashInfoCallback
import com.apm.insight.CrashType
import com.apm.insight.g_2
import com.bytedance.sdk.component.utils.sl
import com.bytedance.sdk.openadsdk.api.plugin.xr_2
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONObject
import sync.SyncLock
import upload.AlogUploader
import crash.CrashConfig
import crash.CrashRegistry
import crash.FileCheckUtils

object FileUtils {
    @Volatile
    @JvmField
    var cachedValue: String? = null

    @JvmField
    var dateFormat: SimpleDateFormat? = null


    @JvmField
    var enabled = false

    @JvmField
    val sLock: SyncLock = SyncLock(0)


    /**
     * Scans /proc/cpuinfo for the first line containing Hardware and returns the text between its
     * first colon and any second one, leading space included. A matching line without a colon
     * raises an index error that is caught, so null is returned, as it is when no line matches or
     * the file can't be read.
     */
    @JvmStatic
    fun readHardware(): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/cpuinfo"))
            while (true) {
                val line = reader.readLine() ?: break
                if (line.contains("Hardware")) {
                    return line.split(":".toRegex()).toTypedArray()[1]
                }
            }
        } catch (e: Exception) {
        } finally {
            // The reader is closed even after the early return from inside the loop.
            try {
                reader?.close()
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * Runs GaidCallable on the shared executor and blocks the caller for at most
     * gaidTimeOutMilliSeconds. Past that limit a TimeoutException is thrown, and a failure inside
     * the task surfaces as ExecutionException.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun getGaid(context: Context, adConfig: AdConfig): String? {
        return ExecutorHolder.executor.submit(GaidCallable(context, adConfig)).get(
            adConfig.config.gaidTimeOutMilliSeconds.toLong(),
            TimeUnit.MILLISECONDS
        )
    }

    @JvmStatic
    fun getDateFormat(): DateFormat? {
        // The formatter is built on the first call and reused after that, so every caller shares
        // one instance with the default locale as it was at that first call.
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }
        return dateFormat
    }

    /**
     * Collects a URI's query parameters into JSON. For http or https URIs the last path segment is
     * stored first as tr_token, so a tr_token query parameter overwrites it. For a repeated key
     * only the first value is kept. A null URI yields an empty object, and any thrown error yields
     * null.
     */
    @JvmStatic
    fun parseTrackingParams(uri: Uri?): JSONObject? {
        return try {
            val tracking_params = JSONObject()
            if (uri != null) {
                if ("http" == uri.scheme || "https" == uri.scheme) {
                    tracking_params.put("tr_token", uri.lastPathSegment)
                }
                for (key in uri.queryParameterNames) {
                    tracking_params.put(key, uri.getQueryParameter(key))
                }
            }
            tracking_params
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Handles the files reported by every registered CrashInfoCallback. For an ANR the files are
     * size-limited per callback, uploaded right away, and each callback is told which files were
     * sent. For other crash types the absolute paths are appended, one per line, to external_files
     * in dir, for uploadExternalFiles to send later. If that record already exists nothing is
     * done, so paths are recorded only once per directory.
     */
    @JvmStatic
    fun uploadCrashFiles(dir: File?, crashType: CrashType?, iTag: String?) {
        try {
            if (!CrashConfig.isEnabled()) return
            val recordFile: File?
            if (crashType == CrashType.ANR) recordFile =
                null else recordFile = File(dir, "external_files")
            if (recordFile != null && recordFile.exists()) return
            // dir must be non-null here; a null dir throws, and the whole call ends silently in
            // the catch.
            dir!!.mkdirs()
            val uploadFiles = ArrayList<File>()
            val callbacks = CrashRegistry.instance.callbacks as CopyOnWriteArrayList<*>
            for (entry in callbacks) {
                val crashInfoCallback = entry as CrashInfoCallback
                val files: Array<File>? = crashInfoCallback.crashFileList(crashType)
                if (files == null) {
                    continue
                }
                // The running total restarts for each callback, so the 20 MB cap applies per
                // callback, not to the whole upload. Example with ANR files of 0.8 MB, 1.5 MB and
                // 0.9 MB: the first is taken, the second is skipped for exceeding 1 MB, and the
                // third is taken, for a total of 1.7 MB.
                var sumSize: Long = 0
                for (file in files) {
                    if (file.exists() && !file.isDirectory) {
                        if (crashType == CrashType.ANR) {
                            // at most 1 MB per file and 20 MB per callback
                            val fileSize = file.length()
                            if (fileSize > 1048576L || sumSize + fileSize > 20971520L) continue
                            sumSize += fileSize
                            uploadFiles.add(file)
                        } else {
                            // 将文件路径记录到external_files，由uploadExternalFiles上传
                            FileCheckUtils.writeFile(file.absolutePath + "\n", recordFile, true)
                        }
                    }
                }
            }

            // Nothing is uploaded or announced here for non-ANR types, nor for an ANR whose
            // callbacks supplied no eligible file.
            if (crashType == CrashType.ANR && uploadFiles.isNotEmpty()) {
                AlogUploader.upload(
                    g_2.g.fileUploadUrl,
                    iTag,
                    uploadFiles.toTypedArray()
                )
                for (entry in callbacks) {
                    (entry as CrashInfoCallback?)?.onFileUpload(uploadFiles)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Second step of the crash path: reads the paths recorded by uploadCrashFiles, keeps the files
     * that exist while their combined size stays within 20 MB, uploads them and notifies every
     * callback.
     */
    @JvmStatic
    fun uploadExternalFiles(dir: File?, iTag: String?) {
        if (!CrashConfig.isEnabled()) return
        val recordFile = File(dir, "external_files")
        if (!recordFile.exists()) return
        try {
            val records: JSONArray = FileCheckUtils.readFileLines(recordFile.absolutePath) ?: return
            val uploadFiles = ArrayList<File>()
            var sumSize: Long = 0
            for (i in 0 until records.length()) {
                val path = records.optString(i)
                if (TextUtils.isEmpty(path)) continue
                val file = File(path)
                if (file.exists()) {
                    val size = file.length()
                    // A file that would push the total past 20 MB is skipped, but later, smaller
                    // files can still fit. For files of 15 MB, 8 MB and 4 MB, the first and third
                    // are sent, 19 MB in all. Unlike the ANR path, there is no 1 MB per-file
                    // limit.
                    if (sumSize + size > 20971520L) continue
                    sumSize += size
                    uploadFiles.add(file)
                }
            }
            // The upload call runs even when no file qualified, passing an empty array.
            AlogUploader.upload(
                g_2.g.fileUploadUrl,
                iTag,
                uploadFiles.toTypedArray()
            )
            for (entry in CrashRegistry.instance.callbacks as CopyOnWriteArrayList<*>) {
                (entry as CrashInfoCallback?)?.onFileUpload(uploadFiles)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * True when any bit of flag is also set in flags. Flags 6 with flag 4 gives true, flag 1 gives
     * false, and a zero flag always gives false.
     */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int): Boolean {
        return (flags and flag) != 0
    }

    /**
     * Compares the slice starting at offset with other, element by element, using equals. A length
     * that differs from the list's size fails at once, and a slice reaching past the end of the
     * array throws.
     */
    @JvmStatic
    fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
        if (length != other.size) {
            return false
        }
        for (index in 0 until length) {
            if (array[offset + index] != other[index]) {
                return false
            }
        }
        return true
    }

    /**
     * Renders the slice the way a collection's toString does, e.g. [a, null, b]. An element that
     * is the collection itself prints as (this Collection) instead of recursing into its own
     * toString. The builder capacity is only an initial guess.
     */
    @JvmStatic
    fun rangeToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
        val builder = StringBuilder(length * 3 + 2)
        builder.append("[")
        for (index in 0 until length) {
            if (index > 0) {
                builder.append(", ")
            }
            val element = array[offset + index]
            if (element === thisCollection) {
                builder.append("(this Collection)")
            } else {
                builder.append(element)
            }
        }
        return builder.append("]").toString()
    }

    /**
     * Returns the path of xr_2.ms(context) when that is non-null, otherwise the path from the
     * three-argument xr_2.ms given the app's files directory and 0. A null result or any exception
     * gives /sdcard/.
     */
    @JvmStatic
    fun getStoragePath(context: Context): String {
        return try {
            val path =
                if (xr_2.ms(context) != null) xr_2.ms(context).path else xr_2.ms(
                    context,
                    "/data/data/" + context.packageName + "/files/", 0
                )?.path ?: null
            return path ?: "/sdcard/"
        }catch (e:Exception){
             sl.ms(e)
             "/sdcard/"
        }

    }

    /**
     * Clears the indices from start (inclusive) to end (exclusive); when start >= end the array is
     * left untouched.
     */
    @JvmStatic
    fun fillNulls(array: Array<Any?>,  start: Int,  end: Int) {
        var start = start
        while (start < end) {
            array[start++] = null
        }
    }



    /**
     * With ignoreCase, two chars match if their upper-case forms match or, failing that, if the
     * lower-case forms of those upper-case forms match, which covers letters whose case mappings
     * do not round-trip.
     */
    @JvmStatic
    fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        if (char1 == char2) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        var c1 = Character.toUpperCase(char1)
        var c2 = Character.toUpperCase(char2)
        return c1 == c2 || Character.toLowerCase(c1) == Character.toLowerCase(c2)
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        return text == null || text.length == 0
    }

    /**
     * A char counts as blank if either Java test holds, so no-break spaces, which
     * Character.isWhitespace rejects but isSpaceChar accepts, are included.
     */
    @JvmStatic
    fun isWhitespace(char: Char): Boolean {
        return Character.isWhitespace(char) || Character.isSpaceChar(char)
    }

    /**
     * Accepts radix 2 through 36 inclusive, the range that digits 0-9 plus letters a-z can
     * express; anything else throws.
     */
    @JvmStatic
    fun checkRadix(radix: Int) {
        if (2 <= radix && radix < 37) return
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }

    /**
     * Tries HybridBinarizer first and, only if that yields nothing, GlobalHistogramBinarizer on
     * the same source. Decode exceptions are swallowed, so null means both attempts failed.
     * decodeWithState reuses whatever hints were already set on the reader.
     */
    @JvmStatic
    fun decodeBarcode(reader: MultiFormatReader, source: LuminanceSource): Result? {
        var result: Result? = null
        try {
            result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (error: Exception) {

        }
        if (result == null) {
            try {
                result = reader.decodeWithState(BinaryBitmap(GlobalHistogramBinarizer(source)))
            } catch (error: Exception) {

            }
        }

        return result
    }

}
