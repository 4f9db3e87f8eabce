/*
 * Checks where each row of the Mine, agreement, complaint and refund-guide screens leads, and
 * which extras it sends. The click helper taps a view and returns the intent Robolectric recorded.
 * The three agreement rows are checked further: each is opened in WebActivity, and the loaded
 * asset page must contain its title as a heading. Two of the screens are also checked for closing
 * themselves, one through its right button and one through the title bar's left view.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.app.Activity
import android.content.Intent
import android.view.View
import com.hfd.common.activity.WebActivity
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.widget.TitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rows of the Mine, agreement, complaint and refund-guide screens, and the title bar's back. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private fun <T : Activity> start(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each tap's intent is read once. If a
     * tap starts nothing it returns null, and the caller's !! then fails the test.
     */
    private fun click(activity: Activity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun rowsStartTheirScreensWithTheirExtras() {
        val mine = start(MineActivity::class.java)
        assertEquals(AgreementActivity::class.java.name, click(mine, R.id.line_ysgl).component!!.className)
        assertEquals(FeedBackActivity::class.java.name, click(mine, R.id.line_yjfk).component!!.className)

        val agreement = start(AgreementActivity::class.java)
        // Each agreement row is given as its view id, the title extra and the linkFlag extra it
        // should send.
        for ((id, title, flag) in listOf(
            Triple(R.id.ll_user_agreement, "用户协议", "UserAgreement"),
            Triple(R.id.ll_privacy, "隐私政策", "PrivacyPolicy"),
            Triple(R.id.ll_sdk_agreement, "SDK共享清单", "SDKAgreement"))) {
            val page = click(agreement, id)
            assertEquals(WebActivity::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra("title"))
            assertEquals(flag, page.getStringExtra("linkFlag"))
            assertEquals("oppo", page.getStringExtra("channel"))
            val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
            // Stripping the asset-URL prefix leaves a path that AssetManager.open accepts.
            val url = shadowOf(web.webView).lastLoadedUrl.removePrefix("file:///android_asset/")
            assertTrue(web.assets.open(url).reader().readText().contains("<h3>$title</h3>"))
        }
        assertEquals(SharingInformationActivity::class.java.name, click(agreement, R.id.ll_sharing_information).component!!.className)
        val sharing = start(SharingInformationActivity::class.java)
        // The sharing-information screen's right button is expected to close that screen.
        sharing.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(sharing.isFinishing)

        val complaint = start(ComplaintActivity::class.java)
        val adComplaint = click(complaint, R.id.ll_ad_complaint)
        assertEquals(FeedBackActivity::class.java.name, adComplaint.component!!.className)
        // The ad-complaint row opens the same feedback form that FeedBackTest drives with type 1.
        assertEquals(1, adComplaint.getIntExtra("type", 0))
        assertEquals(InduceChargeActivity::class.java.name, click(complaint, R.id.ll_induced_charge).component!!.className)

        val refund = start(InduceChargeActivity::class.java)
        // Both refund rows open InduceChargeWxCfbActivity and are told apart only by type 0 or 1.
        // The default of -1 makes a missing extra fail the test.
        assertEquals(0, click(refund, R.id.ll_wechat_free).getIntExtra("type", -1))
        val alipay = click(refund, R.id.ll_alipay_free)
        assertEquals(InduceChargeWxCfbActivity::class.java.name, alipay.component!!.className)
        assertEquals(1, alipay.getIntExtra("type", -1))
    }

    @Test
    fun titleBackClosesItsActivity() {
        val complaint = start(ComplaintActivity::class.java)
        complaint.findViewById<TitleView>(R.id.titleView).leftView.performClick()
        assertTrue(complaint.isFinishing)
    }
}
