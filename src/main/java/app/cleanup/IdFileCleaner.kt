package app.cleanup

/** The directories whose legacy id files TaskDispatcher kind 18 deletes. */
class IdFileCleaner(@JvmField val directories: Array<String?>)
