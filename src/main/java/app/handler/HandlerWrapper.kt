/*
 * Holds the dispatcher and a copy-on-write listener set, so listeners can be added or removed
 * while the set is being iterated.
 */
package app.handler

import app.timer.DeferredHandler
import app.timer.TimeEventListener
import java.util.concurrent.CopyOnWriteArraySet

/** Listeners told the time every 30 s through the dispatcher (TaskDispatcher kinds 6, 7). */
class HandlerWrapper(@JvmField val dispatcher: DeferredHandler) {
    @JvmField val listeners = CopyOnWriteArraySet<TimeEventListener>()
}
