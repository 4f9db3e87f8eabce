package app.legacy

/** The directories whose deprecated id files TaskDispatcher kind 24 deletes. */
class DeprecatedFileCleaner(@JvmField val directories: Array<String?>)
