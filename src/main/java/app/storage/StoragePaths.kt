package app.storage

object StoragePaths {
    @JvmStatic
    fun pathOf(directory: String?) = StringBuilder(directory ?: "")
}
