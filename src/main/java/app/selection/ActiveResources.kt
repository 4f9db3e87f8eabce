/*
 * Keeps active resources by key, each through a weak reference tied to one reference queue.
 */
package app.selection

import app.refs.TrackedRef
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentHashMap

/** Active resources held weakly; kind 4 drops each one whose referent was collected. */
class ActiveResources {
    @JvmField val queue = ReferenceQueue<Any>()
    @JvmField val active = ConcurrentHashMap<Any, TrackedRef>()

    fun cleanup(ref: TrackedRef) {
        // Removes the entry only if the key still maps to this same reference, so a newer
        // reference stored under that key stays.
        active.remove(ref.key, ref)
    }
}
