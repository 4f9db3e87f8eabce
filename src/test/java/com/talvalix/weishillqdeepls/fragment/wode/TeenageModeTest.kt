/*
 * Drives the teenage-mode switch on MineActivity through three popups, in a fixed order. The first
 * tap, with no password stored, opens a set-password popup. Saving a password opens the switch-on
 * popup by itself, without another tap. A tap while the mode is on opens the switch-off popup. The
 * results are read back from PrefsManager: the password under teenagePsd, and the mode under
 * isTeenage in its MMKV store.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import com.jyn.vcview.VerificationCodeView
import com.talvalix.weishillqdeepls.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import prefs.PrefsManager

/** Teenage mode from the Mine screen's switch: set a password, switch on, switch off. */
@RunWith(RobolectricTestRunner::class)
class TeenageModeTest {
    private fun popup(): View {
        // Runs pending work so that the newest popup is showing and recorded as the application's
        // latest PopupWindow.
        shadowOf(Looper.getMainLooper()).idle()
        return (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopupWindow).contentView
    }

    /**
     * Types the code and taps submit, then drains the looper so that toasts and preference writes
     * land before the caller checks them.
     */
    private fun enter(pop: View, code: String) {
        pop.findViewById<VerificationCodeView>(R.id.code_view).setText(code)
        pop.findViewById<View>(R.id.tv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun isTeenage() = (PrefsManager.getInstance().mmkv as MMKV).decodeBool("isTeenage", false)

    @Test
    fun setThenOnThenOffWithThePassword() {
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val switcher = activity.mBinding.switcher
        assertEquals("V1.0.0", activity.mBinding.tvVersion.text.toString())

        switcher.performClick()
        val setPop = popup()
        // A two-digit code is refused, and nothing is stored under teenagePsd.
        enter(setPop, "12")
        assertNull(PrefsManager.getInstance().getString("teenagePsd"))
        enter(setPop, "1234")
        assertEquals("1234", PrefsManager.getInstance().getString("teenagePsd"))
        // Saving a password does not turn the mode on, so the switch stays unchecked.
        assertFalse(switcher.isChecked)

        val onPop = popup()
        // A wrong password toasts an error and leaves the mode off, and the same popup then takes
        // the right one.
        enter(onPop, "9999")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(isTeenage())
        enter(onPop, "1234")
        assertEquals("青少年模式开启成功", ShadowToast.getTextOfLatestToast())
        assertTrue(isTeenage() && switcher.isChecked)

        switcher.performClick()
        val offPop = popup()
        enter(offPop, "0000")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A wrong password while switching off leaves both the stored flag and the switch on.
        assertTrue(isTeenage() && switcher.isChecked)
        enter(offPop, "1234")
        assertEquals("青少年模式关闭成功", ShadowToast.getTextOfLatestToast())
        assertFalse(isTeenage() || switcher.isChecked)
    }
}
