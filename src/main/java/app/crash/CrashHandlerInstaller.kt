/*
 * install sets the handler as the default only when that exact instance is not already set, so
 * calling it again changes nothing unless it was replaced.
 */
package app.crash

import app.tasks.TaskDispatcher

/** Installs a default uncaught-exception handler; kind 14 re-checks it. */
class CrashHandlerInstaller(private val handler: Thread.UncaughtExceptionHandler) {
    @JvmField var recheckCount = 0
    @JvmField val recheckTask: Runnable = TaskDispatcher(this, 14)

    fun install() {
        if (Thread.getDefaultUncaughtExceptionHandler() !== handler) {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
