package app.manifest

object ManifestParser {
    /**
     * Off until something sets it.
     */
    @JvmField var enabled = false

    @JvmStatic
    fun isEnabled() = enabled

    @JvmStatic
    fun buildPath(directory: String?) = StringBuilder(directory ?: "")
}
