package sync

/** A plain lock object; kind names what it guards. */
class SyncLock(@JvmField val kind: Int)
