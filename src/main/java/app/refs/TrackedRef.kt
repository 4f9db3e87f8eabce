package app.refs

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** A weak reference to an active resource, remembered under its key. */
class TrackedRef(referent: Any, queue: ReferenceQueue<Any>, @JvmField val key: Any) :
    WeakReference<Any>(referent, queue)
