/*
 * Returns EventBus's process-wide default bus, so every caller posts and subscribes on the same
 * instance.
 */
package db

import org.greenrobot.eventbus.EventBus

/** The app's event bus under the name WebViewFragment uses: EventBus's default bus. */
object EventDispatcher {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
