/*
 * Counts frames that ran too long, each one at most once, by checking a frame record against a
 * time limit.
 */
package sampler

import frame.FrameRecord

/** Counts frames still running 1.5 frame intervals after they started (TaskRunner kind 6). */
class FrameSampler {
    /**
     * Volatile, so a check running on another thread sees the latest frame record.
     */
    @Volatile
    @JvmField var currentRecord: FrameRecord? = null
    /**
     * The default frame interval in nanoseconds, about 1/60 of a second.
     */
    @JvmField var frameIntervalNanos = 16_666_667L
    @JvmField var droppedFrames = 0

    companion object {
        @JvmStatic
        fun checkRecord(sampler: FrameSampler, record: FrameRecord?, threshold: Long) {
            // A frame counts only if it began before the threshold, and the counted flag stops it
            // from adding a second time when it is checked again.
            if (record != null && !record.counted && record.startNanos < threshold) {
                record.counted = true
                sampler.droppedFrames++
            }
        }
    }
}
