/*
 * Holders for the log engine's parts: a logger that prints to the Android log, weakly kept
 * activities and views for exposure scans, a lock-free queue of log tasks run when drained, and an
 * engine that checks its config and flushes through a sink. isNotReady stays true until something
 * sets the runtime's config.
 */
package app.identity

import android.app.Activity
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class EventLogger {
    fun log(level: Int, e: Throwable?, msg: String) {
        // The priority is one below the level passed, so a level of 5 prints at priority 4. A
        // throwable's stack trace goes after the message on a new line.
        Log.println(level - 1, "AppLog", msg + if (e != null) "\n" + Log.getStackTraceString(e) else "")
    }
}

class LogOwner(@JvmField val logger: EventLogger)

class ActivityHost {
    @JvmField var activityRef = WeakReference<Activity>(null)
}

/** Views shown per activity, scanned for exposure by TaskDispatcher kind 21. */
class ExposureTracker(@JvmField val host: ActivityHost, @JvmField val appLog: LogOwner) {
    /**
     * Weak keys at both levels let a finished activity or a detached view be collected without
     * being removed here.
     */
    @JvmField val activityViews = WeakHashMap<Activity, WeakHashMap<View, Any?>>()
}

class ExposureTask(@JvmField val tracker: ExposureTracker)

/** Log tasks queued until drained (TaskDispatcher kind 25). */
class LogQueue {
    private val tasks = ConcurrentLinkedQueue<Runnable>()

    fun add(task: Runnable) = tasks.add(task)

    fun drain() {
        // Polls until the queue is empty, so a task added while draining also runs in this same
        // call.
        while (true) (tasks.poll() ?: break).run()
    }
}

class LogDispatcher(@JvmField val queue: LogQueue)

class EngineConfig(@JvmField val prefs: SharedPreferences) {
    @JvmField var disabled = false
}

class EngineRuntime {
    @JvmField var config: EngineConfig? = null
}

/** The log engine; TaskDispatcher kind 22 flushes it when the app goes to the background. */
class LogEngine(@JvmField val runtime: EngineRuntime, private val sink: Runnable) {
    fun isNotReady(api: String): Boolean {
        // A null config counts as not ready, and the warning names the api that was called too
        // early.
        val notReady = runtime.config == null
        if (notReady) Log.w("AppLog", "$api called before the engine is ready")
        return notReady
    }

    fun flush() = sink.run()
}
