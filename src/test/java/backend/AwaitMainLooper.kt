/*
 * Polls every 10 ms, idling the main looper each time, and returns quietly on timeout so the
 * caller's assertion reports the failure.
 */
package backend

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds (up to 10 s): the back end answers on its own thread. */
fun awaitMainLooper(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
