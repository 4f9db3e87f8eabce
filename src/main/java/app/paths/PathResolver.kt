package app.paths

import android.content.Context
import java.io.File

/** The crash monitor's log folder for a context (any other value names the folder itself). */
object PathResolver {
    @JvmStatic
    fun resolve(source: Any?): String =
        if (source is Context) File(source.filesDir, "npth/logs").path else source.toString()
}
