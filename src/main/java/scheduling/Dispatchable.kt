/*
 * Runs tasks one at a time on top of another dispatcher. Tasks queue up here, and at most one
 * runner, claimed through the running flag, is dispatched at a time to take them in order.
 */
package scheduling

import app.task.TaskRunner
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** Runs its tasks one at a time on dispatcher; TaskRunner's default kind is the worker. */
class Dispatchable(@JvmField val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val running = AtomicBoolean()

    fun nextTask(): Runnable? {
        while (true) {
            queue.poll()?.let { return it }
            running.set(false)
            // After running is cleared, a task queued in the meantime is claimed again here, since
            // its dispatch may have seen running still true and sent no runner. If another
            // dispatch won the flag, that runner takes the task instead.
            if (queue.isEmpty() || !running.compareAndSet(false, true)) return null
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (running.compareAndSet(false, true)) {
            // A null from nextTask means the task was taken by another runner, so nothing is
            // dispatched.
            dispatcher.dispatch(this, TaskRunner(-1, this, nextTask() ?: return))
        }
    }
}
