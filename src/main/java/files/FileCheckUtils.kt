package files

import android.os.FileObserver
import java.io.File

/** Minimal: the members TaskRunner calls (PermissionRequest's isEmptyDir is another owner's). */
object FileCheckUtils {
    @JvmField var observer: FileObserver? = null

    @JvmStatic
    fun deleteFile(path: String) = File(path).deleteRecursively()
}
