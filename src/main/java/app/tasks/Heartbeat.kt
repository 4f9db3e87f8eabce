/*
 * Runs an ANR heartbeat: a monitor runs its watch under its own lock, and a heartbeat keeps its
 * next tick as a TaskDispatcher task, with a stop flag and one shared last-tick time.
 */
package app.tasks

/** ANR heartbeat monitor: check() runs the watch under lock, tickTask is run on each tick. */
class HeartbeatTask(@JvmField val tickTask: Runnable, private val watch: Runnable) {
    @JvmField val lock = Any()

    /**
     * The lock keeps two checks from running the watch at the same time.
     */
    fun check() = synchronized(lock) { watch.run() }
}

/** Ticks every 500 ms (TaskDispatcher kind 1) until stopped. */
class Heartbeat(@JvmField val monitor: Any) {
    @JvmField var stopped = false
    @JvmField val nextTick: Any = TaskDispatcher(this, 1)

    companion object {
        // Shared by all heartbeats, since it lives in the companion.
        @JvmField var lastTickTime = 0L
    }
}
