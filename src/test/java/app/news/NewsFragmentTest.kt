/*
 * Exercises the news tab in two settings. Inside MainActivity, the hot searches from Backend give
 * the search hint, five custom tabs and one child page per tab. As standalone NewsChildFragment
 * pages hosted in a bare AppCompatActivity, each page runs its own category request. Backend is
 * started before every test. The failure test clears the backend property before it builds its
 * page, so the request fails.
 */
package app.news

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.CommonUtils
import backend.Backend
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.MainActivity
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import com.zhy.http.okhttp.OkHttpUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import backend.awaitMainLooper

/** The news tab against the back-end replacement: tabs and pages from the hot searches, a category list. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    @Before
    fun backend() {
        Backend.start()
    }

    @Test
    fun hotSearchesGiveTheHintTheStyledTabsAndTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking the second bottom tab swaps NewsFragment into fl_container.
        main.navigation.tabNavigationBottomRili.performClick()
        val news = main.supportFragmentManager.findFragmentById(R.id.fl_container) as NewsFragment
        val tabs = news.mBinding.tabLayout
        // The tabs exist only after the hot-search reply reaches the main looper, so the test
        // waits instead of idling once.
        awaitMainLooper { tabs.tabCount == 5 }
        val titles = (0 until 5).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab_text) }
        assertEquals(listOf("短剧", "财经", "社会", "科技", "娱乐"), titles.map { it.text.toString() })
        assertEquals("春季出游攻略", news.mBinding.tvSearch.hint.toString())
        assertEquals("", news.mBinding.tvSearch.text.toString()) // the hint shows
        // Only the selected tab's title is bold, and selecting tab 2 moves the bold style away
        // from tab 0.
        assertEquals(Typeface.DEFAULT_BOLD, titles[0].typeface)
        tabs.getTabAt(2)!!.select()
        assertEquals(Typeface.DEFAULT_BOLD, titles[2].typeface)
        assertEquals(Typeface.DEFAULT, titles[0].typeface)
        // eight hot searches, two to each page, in order
        awaitMainLooper { news.childFragmentManager.fragments.filterIsInstance<NewsChildFragment>().size == 4 }
        // With two searches per page, page type 2 receives the fifth and sixth hot searches as its
        // json argument.
        val third = news.childFragmentManager.fragments.filterIsInstance<NewsChildFragment>().first { it.type == 2 }
        assertEquals(listOf("手机新品发布", "电影票房"), JSON.parseArray(third.json).map { (it as Map<*, *>)["keyword"] })
    }

    /**
     * Builds a category page through CommonUtils.newJsonFragment with an empty JSON list, so its
     * rows come only from its own request. commitNow attaches it synchronously before the page is
     * returned.
     */
    private fun page(type: Int): NewsChildFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = CommonUtils.newJsonFragment(type, "[]")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun aCategoryPageListsItsNewsAndARowOpensTheBrowser() {
        val page = page(0)
        awaitMainLooper { page.adapter!!.data.size == 2 }
        // Row 1 is the second news item, and clicking it opens WebViewActivity with that item's
        // link.
        page.onItemClick(page.adapter!!, page.view!!, 1)
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.example.com/news/cj102", started.getStringExtra("url"))
    }

    @Test
    fun aFailedCategoryPageShowsTheStatusView() {
        // With no backend property the page's request fails, and the adapter switches to its
        // status view.
        System.clearProperty(OkHttpUtils.BACKEND_PROPERTY)
        val page = page(3)
        awaitMainLooper { page.adapter!!.isStatusShown() }
        assertEquals(true, page.adapter!!.isStatusShown())
    }
}
