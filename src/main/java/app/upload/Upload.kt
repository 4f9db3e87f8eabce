/*
 * Uploads and trims crash-monitor files. CrashUploader sends each file in its folder and deletes a
 * file only after a successful send, so failed files stay for the next run. LogTrimmer keeps the
 * newest log files and rewrites a marker file with the time of the last trim.
 */
package app.upload

import android.os.Handler
import app.monitor.FileCheckUtils
import app.tasks.TaskDispatcher
import com.apm.insight.g_2
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/** Sends the crash files of a folder every 30 s (TaskDispatcher kind 19); a sent file is deleted. */
class CrashUploader(@JvmField val handler: Handler, private val dir: File, private val send: (File) -> Boolean) {
    @JvmField val nextRun: Runnable = TaskDispatcher(this, 19)

    fun upload() {
        // A missing folder lists as null and uploads nothing.
        dir.listFiles()?.forEach { if (send(it)) it.delete() }
    }

    companion object {
        @JvmField val pending = ConcurrentLinkedQueue<Runnable>()

        @JvmStatic
        fun uploadPending() {
            // Runs queued uploads until none is left, including ones added while running.
            while (true) (pending.poll() ?: break).run()
        }
    }
}

object LogCleanup {
    @JvmField var lastCheckTime = 0L

    @JvmStatic
    fun markerFile() = File(g_2.a.filesDir, "npth/log_trim")
}

/** Keeps the newest `keepCount` log files and touches the marker. */
object LogTrimmer {
    @JvmField var keepCount = 0

    @JvmField val task = Runnable {
        // Sorted newest first by modification time.
        val files = File(g_2.a.filesDir, "npth/logs").listFiles()?.sortedByDescending { it.lastModified() }
        // With keepCount 3 and five files, the two oldest are deleted. A keepCount of 0 deletes
        // all of them.
        files?.drop(keepCount)?.forEach { it.delete() }
        // Overwrites the marker with the current time in milliseconds.
        FileCheckUtils.writeText(System.currentTimeMillis().toString(), LogCleanup.markerFile(), false)
    }
}
