package manifest

/** 进程信息缓存。*/
object ManifestParser {
    /** /proc/self/cmdline 读出的进程名。*/
    @JvmField
    var cachedProcessName: String? = null
}
