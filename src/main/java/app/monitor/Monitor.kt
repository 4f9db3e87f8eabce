/*
 * Holds crash-monitor helpers: one lazily started worker thread with its handler, file writes that
 * create missing folders, and global flags for crash mode and uploads.
 */
package app.monitor

import android.os.Handler
import android.os.HandlerThread
import java.io.File

/** The crash monitor's worker thread and file writing. */
object FileCheckUtils {
    /**
     * The thread starts on the first getHandler() call, and it is started before its looper is
     * read.
     */
    private val workerHandler by lazy { Handler(HandlerThread("default_npth_thread").apply { start() }.looper) }

    @JvmStatic
    fun getHandler(): Handler = workerHandler

    @JvmStatic
    fun writeText(text: String, file: File, append: Boolean) {
        // Missing parent folders are made first, so writing into a new folder does not fail.
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
    }
}

object FileUtils {
    @JvmStatic
    fun exists(path: String) = File(path).exists()

    @JvmStatic
    fun createDir(path: String) = File(path).mkdirs()
}

object CrashConfig {
    @JvmField var mode = 0
}

object UploadSettings {
    @JvmField var enabled = true
}
