/*
 * Builds the crash files' root folder and path builders.
 */
package app.storage

object StoragePaths {
    /** The crash files' root folder (CommonUtils.appendCrashHistory). */
    @JvmStatic
    fun getRootDir(context: android.content.Context?) = java.io.File(context!!.filesDir, "npth")

    @JvmStatic
    fun pathOf(directory: String?) = StringBuilder(directory ?: "")
}
