/*
 * Opens the player at episode 6 with a filing-number extra. It checks three things: the filing
 * text is shown, the widget reports episode 6 locked, and an unlock popup exists. Tapping the
 * popup's unlock-by-ad button when no ad is available must leave unlocked false and the episode
 * still locked. The popup's tips then explain why.
 */
package com.talvalix.weishillqdeepls.ui.drama

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.bytedance.sdk.djx.DramaWidget
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaPlayTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun episodePastTheFreeOnesStaysLockedWithoutAnAd() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailPlayActivity::class.java)
            .putExtra("id", 1001L).putExtra("index", 6).putExtra("icpNumber", "网剧备字(2024)第00001号")
        val activity = Robolectric.buildActivity(DramaDetailPlayActivity::class.java, intent).setup().get()
        idle()
        assertEquals("网剧备字(2024)第00001号", activity.mBinding.tvContent.text.toString())
        val widget = activity.widget as DramaWidget
        assertEquals(true, widget.isLocked(6))
        // The popup already exists after setup and idle, so opening a locked episode is enough to
        // create it.
        val pop = activity.unlockPop!!
        pop.contentView.findViewById<TextView>(R.id.btn_unlock_by_ad).performClick()
        // Lets the ad attempt report back before unlocked and the tips text are checked.
        idle()
        assertFalse(activity.unlocked)
        assertEquals(true, widget.isLocked(6))
        assertEquals("暂无可观看的广告，本集仍未解锁", pop.tips.text.toString())
    }
}
