/*
 * Robolectric tests of SearchActivity. submit types text, taps search and returns the url extra of
 * the WebViewActivity it started, which is the typed text as it stands. History is checked through
 * PrefsManager and through a second activity that reads it back.
 */
package ui.search

import android.view.View
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefsManager
import backend.awaitMainLooper

/** The search screen: submit keeps the history and opens the browser, 全部删除 clears it; an empty submit uses the hint. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun submit(activity: SearchActivity, text: String): String? {
        activity.mBinding.etSearch.setText(text)
        activity.mBinding.tvSearch.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        return started.getStringExtra("url")
    }

    @Test
    fun submitStoresHistoryNewestFirstWithoutRepeatsAndOpensTheBrowser() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        listOf("a", "b", "a").forEach { assertEquals(it, submit(activity, it)) }
        // History is kept newest first, and a repeat moves up rather than being stored twice, so
        // a, b, a leaves a then b.
        assertEquals("[\"a\",\"b\"]", PrefsManager.get().getString("jsonUrlSearchHistory"))
        // 全部删除 → 确定 takes the entries off the screen
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // A new activity loads the saved history, so the list is shown before deleting.
        assertTrue(again.mBinding.recycler.isShown)
        again.mBinding.tvHistoryEdit.performClick()
        again.mBinding.tvHistoryAllDel.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_ok).performClick()
        assertFalse(again.mBinding.recycler.isShown)
    }

    @Test
    fun emptySubmitSearchesTheHotKeywordHint() {
        // The hint comes from the local Backend's hot keywords, so the server is started before
        // the activity asks for them, and the test waits until the hint is filled.
        backend.Backend.start()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        awaitMainLooper { !activity.mBinding.etSearch.hint.isNullOrEmpty() }
        // An empty field submits the hint's keyword.
        assertEquals("春季出游攻略", submit(activity, ""))
    }
}
