/*
 * A per-frame record with a fixed start time and a mutable flag that starts false.
 */
package frame

/** One frame: when it started, and whether it was already counted as dropped. */
class FrameRecord(@JvmField val startNanos: Long) {
    @JvmField var counted = false
}
