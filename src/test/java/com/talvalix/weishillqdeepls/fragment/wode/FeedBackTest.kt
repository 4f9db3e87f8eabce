/*
 * Walks the ad-complaint feedback form, opened with type 1, through its checks in the order the
 * form makes them. With nothing picked, then with no text, then with no contact, each submit is
 * refused with its own toast, so the fields have to be filled in this order to reach each refusal.
 * The problem is picked through a wheel dialog, whose confirm copies the chosen label into
 * adTypeText. The final submit is sent to the local Backend, which records the body in
 * Backend.feedback. The activity then toasts success, sets the application's adComplaintSubmitted
 * flag and finishes.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.content.Intent
import android.view.View
import backend.Backend
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import backend.awaitMainLooper

/** The ad-problem feedback form: its three refusals, the wheel picker and a submit to the back end. */
@RunWith(RobolectricTestRunner::class)
class FeedBackTest {
    @Test
    fun refusesIncompleteFormsThenSubmitsThePickedAdProblem() {
        Backend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedBackActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        val submit = activity.findViewById<View>(R.id.iv_submit)
        assertEquals("广告问题反馈", activity.titleView.titleTextView.text.toString())

        submit.performClick()
        assertEquals("请选择广告问题", ShadowToast.getTextOfLatestToast())

        activity.adTypeText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Setting the wheel to index 2 and confirming makes that label the picked problem.
        dialog.findViewById<WheelView>(R.id.wheel_view).value = 2
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("广告重复骚扰", activity.adTypeText.text.toString())

        submit.performClick()
        assertEquals("请先输入反馈内容~", ShadowToast.getTextOfLatestToast())
        activity.feedbackInput.setText("广告关不掉")
        submit.performClick()
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        activity.contactInput.setText("13800000000")
        submit.performClick()

        // The submit answers asynchronously, so this waits until the activity starts finishing.
        awaitMainLooper { activity.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing && LCAppcation.instance.adComplaintSubmitted)
        // The last recorded body is this submit, and adComplain carries the label text rather than
        // the wheel index.
        val sent = Backend.feedback.last()
        assertEquals("广告重复骚扰", sent.getString("adComplain"))
        assertEquals("13800000000", sent.getString("tel"))
    }
}
