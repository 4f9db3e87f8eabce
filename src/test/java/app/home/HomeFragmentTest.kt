/*
 * Drives the home tab of a fully set-up MainActivity against Backend, which is started afresh
 * before each test. home() builds the activity, drains the main looper so the first tab is
 * attached, and takes HomeFragment from fl_container. The tests then click views or call the
 * fragment's and popups' listener methods directly. They read back the adapters, the jsonUrl store
 * and the views. Network answers arrive on another thread, so any check that depends on one waits
 * with awaitMainLooper rather than a single idle.
 */
package app.home

import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import backend.Backend
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.MainActivity
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.talvalix.weishillqdeepls.fragment.pop.HomeSettingPop
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import com.tencent.mmkv.MMKV
import com.zhy.http.okhttp.OkHttpUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.PrefsManager
import backend.awaitMainLooper

/** The home tab (first bottom tab) against the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Before
    fun startBackend() {
        Backend.start()
    }

    /**
     * Runs every task queued on the paused main looper, so posted layout passes and callbacks
     * finish before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The cast fails the test at once if fl_container holds any other fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.fl_container) as HomeFragment
    }

    /**
     * Parses the shortcut array the app saved under jsonUrl and keeps only the URLs, so both order
     * and content can be compared.
     */
    private fun storedUrls() = JSON.parseArray(PrefsManager.getInstance().getString("jsonUrl"), HomeUrlBean::class.java).map { it.url }

    /**
     * A Location with only coordinates set is enough for onLocationChanged to start its request.
     */
    private fun at(lat: Double, lon: Double) = Location("network").apply { latitude = lat; longitude = lon }

    @Test
    fun gridShowsSeededSitesAndTapOpensBrowser() {
        val home = home()
        assertEquals(listOf("新浪", "腾讯新闻", "网易", "IT之家", "添加"), home.adapter!!.data.map { (it as HomeUrlBean).title })
        assertEquals(listOf("ic_sina", "ic_txxw", "ic_163", "ic_it", "ic_home_add"), home.adapter!!.data.map { (it as HomeUrlBean).iconResName })
        // Position 1 is the second seeded shortcut, and its click must start WebViewActivity with
        // that site's address in the url extra.
        home.mBinding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.qq.com/", started.getStringExtra("url"))
    }

    @Test
    fun popupAddsAndDeletesStoredSites() {
        val home = home()
        // Position 4 is the trailing add entry; its click shows the popup kept in menuPop.
        home.mBinding.recycler.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val pop = home.menuPop!!
        fun titles(adapter: recycler.BaseAdapter) = adapter.data.map { (it as HomeUrlBean).title }
        assertEquals("百度", titles(pop.selectedAdapter)[0])
        // A null view is passed as a click would pass one. Picking suggestion 0 appends it to the
        // store and to the grid before the add entry, and removes it from the suggestions.
        pop.onItemClick(pop.selectedAdapter, null, 0)
        assertEquals("https://www.baidu.com/", storedUrls().last())
        assertEquals(listOf("新浪", "腾讯新闻", "网易", "IT之家", "百度", "添加"), titles(home.adapter!!))
        assertEquals(listOf("知乎", "哔哩哔哩", "微博"), titles(pop.selectedAdapter))
        // A child click on row 0 of the menu list deletes the first stored site. That site then
        // goes to the end of the suggestions.
        pop.onItemChildClick(pop.menuAdapter, null, 0)
        assertEquals(listOf("https://www.qq.com/", "https://www.163.com/", "https://www.ithome.com/", "https://www.baidu.com/"), storedUrls())
        assertEquals(listOf("腾讯新闻", "网易", "IT之家", "百度", "添加"), titles(home.adapter!!))
        assertEquals(listOf("知乎", "哔哩哔哩", "微博", "新浪"), titles(pop.selectedAdapter))
    }

    @Test
    fun searchHintIsFirstHotSearch() {
        val home = home()
        // The hint is filled only when the hot-search reply arrives, so the test waits for it.
        awaitMainLooper { home.mBinding.tvSearch.hint == "春季出游攻略" }
        assertEquals("春季出游攻略", home.mBinding.tvSearch.hint)
    }

    @Test
    fun weatherShowsTemperatureAndIconOrErrorToast() {
        val home = home()
        val chip = home.mBinding.tvTemperature
        assertEquals("定位失败", chip.text.toString())
        // Each location starts a weather request. The reply sets both the temperature text and the
        // left drawable, so waiting on the text is enough before checking the icon.
        home.onLocationChanged(at(39.9, 116.4))
        awaitMainLooper { chip.text.toString() == "18℃" }
        assertEquals(R.drawable.weather2, shadowOf(chip.compoundDrawables[0]).createdFromResId)
        home.onLocationChanged(at(23.13, 113.26))
        awaitMainLooper { chip.text.toString() == "24℃" }
        assertEquals(R.drawable.weather4, shadowOf(chip.compoundDrawables[0]).createdFromResId)
        // Without the backend property the next request fails and the error toast shows. The
        // finally block restarts Backend so later tests get the property back.
        System.clearProperty(OkHttpUtils.BACKEND_PROPERTY)
        try {
            home.onLocationChanged(at(30.57, 104.07))
            awaitMainLooper { ShadowToast.getLatestToast() != null }
            assertEquals("no back end set (system property app.backend)", ShadowToast.getTextOfLatestToast())
        } finally {
            Backend.start()
        }
    }

    @Test
    fun settingsToggleHidesGridAndBackground() {
        val home = home()
        home.mBinding.ivChangeBg.performClick()
        // The click has shown the settings popup, and the checkboxes are looked up inside it.
        val pop = home.settingsPop.value as HomeSettingPop
        pop.findViewById<CheckBox>(R.id.cb_menu).performClick()
        assertEquals(View.GONE, home.mBinding.recycler.visibility)
        pop.findViewById<CheckBox>(R.id.cb_background).performClick()
        // With the background switched off, the content falls back to a plain colour drawable.
        assertEquals(0xFFF5F5FF.toInt(), (home.mBinding.llContent.background as ColorDrawable).color)
        val kv = PrefsManager.getInstance().mmkv as MMKV
        // The menu switch is saved as showMenu. Passing true as the default means a missing key
        // would fail the check.
        assertEquals(false, kv.decodeBool("showMenu", true))
    }
}
