/*
 * Watches a path with FileObserver and logs each event, with its path, under the directory label.
 */
package watch

import android.os.FileObserver
import android.util.Log

/** Watches the crash folder of the main process and logs what changes there. */
class FileWatcher(path: String, @JvmField val config: com.apm.insight.d, @JvmField val dir: String) : FileObserver(path) {
    override fun onEvent(event: Int, path: String?) {
        Log.i("npth", "$dir: event $event on $path")
    }
}
