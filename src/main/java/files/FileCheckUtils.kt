/*
 * Deletes a path recursively, returning false when any part is left behind, and tests whether a
 * directory has no entries.
 */
package files

import android.os.FileObserver
import java.io.File

/** File checks that TaskRunner and PermissionRequest call. */
object FileCheckUtils {
    @JvmField var observer: FileObserver? = null

    @JvmStatic
    fun deleteFile(path: String) = File(path).deleteRecursively()

    /** True for a missing or unreadable directory as well as an empty one. */
    @JvmStatic
    fun isEmptyDir(dir: File): Boolean = dir.list().isNullOrEmpty()
}
