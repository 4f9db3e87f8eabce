/*
 * A singleton queue that only collects upload tasks.
 */
package filecheck

import upload.UploadTask

/**
 * 日志上报队列。The APM upload service (proprietary) is not here, so submitted tasks wait in
 * [pending].
 */
class LogUploadQueue private constructor() {
    @JvmField
    val pending = ArrayList<UploadTask>()

    @Synchronized
    fun submit(task: UploadTask) {
        // Tasks stay in submission order, and submitting the same task again adds it twice.
        pending.add(task)
    }

    companion object {
        private val INSTANCE = LogUploadQueue()

        @JvmStatic
        fun instance(): LogUploadQueue = INSTANCE
    }
}
