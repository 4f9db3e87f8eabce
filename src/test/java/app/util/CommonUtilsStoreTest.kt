/*
 * Checks CommonUtils' two PrefsManager stores: the home shortcut list under jsonUrl and the
 * favourites under urlCollect, both kept as fastjson arrays of HomeUrlBean.
 */
package app.util

import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefsManager

/** The favourites store and the home shortcut list, kept in the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class CommonUtilsStoreTest {
    @Test
    fun shortcutListSeedsDefaultsAndNeverSavesTheAddEntry() {
        // The first read of an empty store seeds four defaults and adds the add entry for display
        // only, so the saved array holds four items.
        assertEquals(listOf("新浪", "腾讯新闻", "网易", "IT之家", "添加"), CommonUtils.getJsonUrlList(true).map { it!!.title })
        val saved = JSON.parseArray(PrefsManager.getInstance().getString("jsonUrl"), HomeUrlBean::class.java)
        assertEquals(4, saved.size)
        saved.removeAt(0)
        saved.add(HomeUrlBean("百度", "ic_baidu", "https://www.baidu.com/"))
        // Writing the edited array straight back shows that loadUrlList(false) returns the store
        // as it is, with no re-seeding and no add entry.
        PrefsManager.getInstance().putString("jsonUrl", JSON.toJSONString(saved))
        assertEquals(listOf("腾讯新闻", "网易", "IT之家", "百度"), CommonUtils.loadUrlList(false).map { it!!.title })
    }

    @Test
    fun favouritesAreFoundAndRemovedFirstMatchFirst() {
        PrefsManager.getInstance().put("urlCollect", JSON.toJSONString(listOf(HomeUrlBean("A", "https://a.example/"),
            HomeUrlBean("B", "https://b.example/"), HomeUrlBean("A2", "https://a.example/"))))
        assertTrue(CommonUtils.containsCollectedUrl("https://b.example/"))
        // Two entries share a.example, and only the first is removed, so A2 keeps that URL
        // present.
        CommonUtils.removeCollectedUrl("https://a.example/")
        assertEquals(listOf("B", "A2"), CommonUtils.urlCollect.map { it.title })
        CommonUtils.removeCollectedUrl("https://b.example/")
        assertFalse(CommonUtils.containsCollectedUrl("https://b.example/"))
        assertTrue(CommonUtils.containsCollectedUrl("https://a.example/"))
    }
}
