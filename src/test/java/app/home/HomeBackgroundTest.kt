/*
 * Checks the home background picker against the MMKV store: the id saved under home_background_bg
 * before launch decides which banner page opens, and submit writes back the id of the page then
 * shown.
 */
package app.home

import android.os.Looper
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.home.activity.HomeBackgroundActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsManager

/** The background picker: the saved background is preselected, "set" stores the shown one. */
@RunWith(RobolectricTestRunner::class)
class HomeBackgroundTest {
    @Test
    fun settingBackgroundStoresIt() {
        val kv = PrefsManager.getInstance().mmkv as MMKV
        // The key must be seeded before the activity is built, since the picker reads it during
        // setup; the second background maps to page 1.
        kv.encode("home_background_bg", R.mipmap.ic_home_bg_2)
        val activity = Robolectric.buildActivity(HomeBackgroundActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.mBinding.bannerView.currentItem)
        // Jumping without animation means the click reads page 4 at once, which holds the fifth
        // background.
        activity.mBinding.bannerView.setCurrentItem(4, false)
        activity.mBinding.ivSubmit.performClick()
        assertEquals(R.mipmap.ic_home_bg_5, kv.decodeInt("home_background_bg", 0))
    }
}
