/*
 * Holds messages until a handler exists. Until then delayed messages are queued with an absolute
 * due time, and after that they go straight to the handler.
 */
package app.timer

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/** Keeps messages until its handler is set; TaskDispatcher kind 8 then flushes them. */
class DeferredHandler {
    @JvmField var handler: Handler? = null
    @JvmField val frontQueue: Queue<Message> = ConcurrentLinkedQueue()
    @JvmField val timedQueue: Queue<TimedMessage> = ConcurrentLinkedQueue()

    fun sendDelayed(message: Message, delay: Long) {
        // Read once, so the check and the send use the same handler even if another thread sets it
        // in between.
        val h = handler
        if (h != null) {
            h.sendMessageDelayed(message, delay)
        } else {
            // The delay is kept as an uptime deadline: a 200 ms delay sent at uptime 10000 is due
            // at 10200, however long the wait for a handler lasts.
            timedQueue.add(TimedMessage(message, SystemClock.uptimeMillis() + delay))
        }
    }
}

class TimedMessage(@JvmField val message: Message, @JvmField val time: Long)

interface TimeEventListener {
    fun onTimeEvent(time: Long)
}
