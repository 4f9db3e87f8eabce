/*
 * prev and next start null, so a new node stays unlinked until a caller sets them.
 */
package handler

import java.util.concurrent.locks.ReentrantLock

/** A node of a weak handler's runnable chain, linked under a shared lock. */
class ListNode(@JvmField val lock: ReentrantLock) {
    @JvmField var prev: ListNode? = null
    @JvmField var next: ListNode? = null
}
