/*
 * Robolectric tests of the in-app browser. browser sends the URL through
 * WebViewFragment.startActivity, takes the intent Robolectric recorded and builds WebViewActivity
 * from it, so the activity sees exactly what the app would launch. page gives the current tab's
 * WebViewFragment. Most checks read the shadow WebView or call its WebViewClient callbacks
 * directly, as a real page load would.
 */
package ui.search

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import app.home.HomeFragment
import app.util.CommonUtils
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.MainMenuBean
import com.talvalix.weishillqdeepls.bean.WebViewEventBean
import com.talvalix.weishillqdeepls.fragment.pop.MainMenuPop
import com.talvalix.weishillqdeepls.bean.WebViewFragmentBean
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import db.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The in-app browser: opening a page, favourite, history of loaded pages, share → tab popup, new tab. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun browser(url: String): ActivityController<WebViewActivity> {
        WebViewFragment.startActivity(app, url)
        // nextStartedActivity removes the recorded intent, so each browser call consumes the one
        // it just caused. The controller is returned so that a test can later deliver newIntent to
        // the same activity.
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private fun open(url: String) = browser(url).get()

    private fun page(activity: WebViewActivity) = activity.tabs[activity.currentIndex].fragment as WebViewFragment

    private fun click(page: WebViewFragment, id: Int) = page.requireView().findViewById<View>(id).performClick()

    @Test
    fun startActivityCarriesTheUrlIntoTheBrowser() {
        assertEquals("https://a.example/", shadowOf(page(open("https://a.example/")).webView).lastLoadedUrl)
        assertEquals("https://www.baidu.com/s?wd=hot%20pot", shadowOf(page(open("hot pot")).webView).lastLoadedUrl)
        val page = page(open("www.a.example"))
        assertEquals("https://www.a.example", shadowOf(page.webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView!!.settings.mixedContentMode)
        // a phone link on the page opens the dialer
        assertTrue(shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, "tel:10086"))
        // Returning true keeps the WebView from loading the link itself; the started intent
        // carries the tel: uri as its data.
        assertEquals("tel:10086", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun favouriteToggles() {
        val page = page(open("https://a.example/"))
        // Each tap flips whether the current URL is collected: the first tap adds it and the
        // second removes it.
        click(page, R.id.iv_webview_favorite)
        assertTrue(CommonUtils.containsCollectedUrl("https://a.example/"))
        click(page, R.id.iv_webview_favorite)
        assertFalse(CommonUtils.containsCollectedUrl("https://a.example/"))
        // a page reached by a link is the one the star saves
        shadowOf(page.webView).webViewClient.onPageStarted(page.webView, "https://b.example/", null)
        click(page, R.id.iv_webview_favorite)
        // Only b is listed, since a was removed by the second tap.
        assertEquals(listOf("https://b.example/"), CommonUtils.getUrlCollect().map { it.url })
    }

    @Test
    fun loadedPagesGoToHistoryNewestFirstUnlessIncognito() {
        val page = page(open("https://a.example/"))
        val client = shadowOf(page.webView).webViewClient
        // Loading a again moves it to the front instead of adding a second entry, so three loads
        // leave two entries.
        listOf("https://a.example/", "https://b.example/", "https://a.example/").forEach { client.onPageFinished(page.webView, it) }
        assertEquals(listOf("https://a.example/", "https://b.example/"), CommonUtils.urlHistory.map { it.url })
        val menu = MainMenuPop(page.requireContext())
        // Tapping menu item 1 turns incognito on; showing the popup then refreshes the labels, so
        // item 1 reads as the leave-incognito entry.
        menu.adapter.itemClickListener!!.onItemClick(menu.adapter, page.requireView(), 1)
        menu.showPopupWindow()
        assertEquals("退出无痕浏览", (menu.adapter.data[1] as MainMenuBean).name)
        client.onPageFinished(page.webView, "https://c.example/")
        // The count is still 2 because the page loaded while incognito was not recorded.
        assertEquals(2, CommonUtils.urlHistory.size)
    }

    @Test
    fun shareEventShowsTheTabPopup() {
        val activity = open("https://a.example/")
        val shot = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The screenshot, title and URL form one tab entry in the popup, whose only item carries
        // title A.
        EventDispatcher.getDefault().post(WebViewEventBean(shot, "A", "https://a.example/"))
        assertTrue(activity.popup!!.isShowing)
        assertEquals("A", (activity.popup!!.menuAdapter.data.single() as WebViewFragmentBean).title)
    }

    @Test
    fun newTabSwitchesToItAndBrowsesFromIt() {
        val browser = browser("https://a.example/")
        val activity = browser.get()
        activity.popup!!.findViewById<View>(R.id.iv_add).performClick()
        // until the switch, the current tab is the one shown, now second
        assertEquals(1, activity.currentIndex)
        // Idling lets the posted switch run. The new tab sits at index 0 as a HomeFragment and is
        // resumed and shown, while the old page stops being resumed.
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.tabs[0].fragment as HomeFragment
        assertEquals(listOf(0, 0, 2), listOf(activity.currentIndex, activity.mBinding.viewPager.currentItem, activity.tabs.size))
        assertTrue(home.isResumed && !activity.tabs[1].fragment!!.isResumed)
        // a shortcut tapped on the new tab's home page opens in that tab
        home.mBinding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap starts an activity rather than loading the page directly. Handing that intent to
        // the same controller as newIntent is how the browser receives it, and the current tab's
        // home fragment is then replaced by a page loading the shortcut's URL.
        browser.newIntent(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://www.qq.com/", shadowOf(page(activity).webView).lastLoadedUrl)
        assertTrue(page(activity).isResumed && !home.isAdded)
    }
}
