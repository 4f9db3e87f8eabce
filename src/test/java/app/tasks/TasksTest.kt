/*
 * Runs TaskDispatcher on several targets with a kind number and checks the effect. Kind 17 on a
 * SplashZoomOutLayout sets its drag bounds. Kind 8 on a DeferredHandler and kind 4 on
 * ActiveResources start loops that must end. ReaderMenuPanel's text-size step is checked through a
 * local broadcast. One Activity, built per test instance, serves as context throughout.
 */
package app.tasks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.selection.ActiveResources
import app.timer.DeferredHandler
import app.reader.menu.ReaderMenuPanel
import com.bytedance.sdk.djx.proguard2.t.b
import com.bytedance.sdk.djx.proguard2.w.k_2
import com.talvalix.takuad.ad.zoomout.SplashZoomOutLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun zoomOut(): SplashZoomOutLayout {
        val parent = FrameLayout(activity)
        // The 20 passed here comes back as the smallest snap x and as the margin in the bounds.
        val view = SplashZoomOutLayout(activity, 20)
        parent.addView(view)
        parent.layout(0, 0, 1080, 1920)
        view.layout(0, 0, 300, 200)
        return view
    }

    @Test
    fun kind17BoundsFromParentAndViewSizes() {
        val view = zoomOut()
        // Bounds are parent size minus view size minus 20: 1080 − 300 − 20 = 760 and 1920 − 200 −
        // 20 = 1700.
        TaskDispatcher(view, 17).run()
        assertEquals(760, view.maxX)
        assertEquals(1700, view.maxY)
    }

    /**
     * Sends a down at x 100 and an up at upX through onInterceptTouchEvent. It then idles so any
     * posted movement runs, and returns the view's resulting x.
     */
    private fun drag(view: SplashZoomOutLayout, upX: Float): Float {
        view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, upX, 100f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return view.x
    }

    @Test
    fun dragSnapsToNearerEdge() {
        val view = zoomOut()
        TaskDispatcher(view, 17).run()
        // Releasing at 600 ends nearer the right bound, giving 760. The second drag, from 100 to
        // 300 − 760, goes far enough left to snap to 20.
        assertEquals(760f, drag(view, 600f))
        assertEquals(20f, drag(view, 300f - 760f))
    }

    @Test
    fun textSizeStepBroadcastsComputedSizes() {
        val config = k_2()
        val menu = ReaderMenuPanel(activity, b(activity, config))
        val got = ArrayList<Int>()
        // Each broadcast adds the title size and then the paragraph size, so the list records both
        // sizes per step in order.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                got += i.getIntExtra("key_current_title_size", 0)
                got += i.getIntExtra("key_current_para_size", 0)
            }
        }, IntentFilter("reader_lib_action_text_size_changed"))
        menu.adjustTextSize(true)
        // The broadcast is delivered through the main looper, so the test idles before reading
        // got.
        shadowOf(Looper.getMainLooper()).idle()
        // title 20 and paragraph 16 with step 2 give 22 and 18
        assertEquals(listOf(22, 18), got)
        // title 30 is the max: it clamps, and the paragraph keeps its gap of 4 below it
        config.b(30); config.c(26)
        menu.adjustTextSize(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(22, 18, 30, 26), got)
    }

    /** A message kept while no handler is set, and an interrupted reference drain, end their loops. */
    @Test
    fun flushWithoutHandlerAndInterruptedDrainEnd() {
        // One message waits in frontQueue with no handler attached when the flush starts.
        val deferred = DeferredHandler().apply { frontQueue.add(Message.obtain()) }
        // Daemon threads keep a loop that never ends from holding up JVM exit, and join(2000)
        // bounds the wait.
        val flush = Thread(TaskDispatcher(deferred, 8)).apply { isDaemon = true; start() }
        val drain = Thread(TaskDispatcher(ActiveResources(), 4)).apply { isDaemon = true; start() }
        // The interrupt may land before or during the drain's wait, and in either case the loop
        // must end.
        drain.interrupt()
        flush.join(2000)
        drain.join(2000)
        assertFalse(flush.isAlive || drain.isAlive)
    }
}
