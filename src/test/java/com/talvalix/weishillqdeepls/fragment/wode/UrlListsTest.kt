/*
 * HistoryFragment shows URL history for type 0 and URL favourites for type 1. Each list is loaded
 * from a JSON array of HomeUrlBean kept under the urlHistory or urlCollect preference. A header
 * view takes adapter position 0, so data row n sits at adapter position n + 1. A swipe delete
 * removes the entry from both the adapter and the stored list, which CommonUtils reads back.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.CommonUtils
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsManager

/** The URL history (type 0) and URL favourites (type 1) lists: header, then rows; swipe delete. */
@RunWith(RobolectricTestRunner::class)
class UrlListsTest {
    /**
     * Three pages, so that deleting a middle row shows that only the row under the finger goes.
     */
    private val pages = listOf(HomeUrlBean("A", "https://a.example"), HomeUrlBean("B", "https://b.example"), HomeUrlBean("C", "https://c.example"))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(type: Int): HistoryFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HistoryFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Opens row [row]'s right menu and taps its delete item, as a finger does. */
    private fun swipeDelete(fragment: HistoryFragment, row: Int) {
        val recycler = fragment.mBinding.recycler
        // Adds 1 to skip the header at adapter position 0. For example, data row 1 ("B") is at
        // adapter position 2.
        recycler.smoothOpenRightMenu(row + 1)
        idle()
        val item = recycler.findViewHolderForAdapterPosition(row + 1)!!.itemView
        // The first child of the opened right menu is taken as the delete item.
        item.findViewById<ViewGroup>(com.talvalix.weishillqdeepls.R.id.swipe_right).getChildAt(0).performClick()
        idle()
    }

    private fun titles(fragment: HistoryFragment) = fragment.adapter!!.data.map { (it as HomeUrlBean).title }

    @Test
    fun historySwipeDeletesTheRowUnderTheFinger() {
        // This fragment starts before anything is stored, so it shows the empty error text.
        assertEquals(View.VISIBLE, start(0).mBinding.errorText.visibility)
        PrefsManager.getInstance().putString("urlHistory", JSON.toJSONString(pages))
        val fragment = start(0)
        assertEquals(View.GONE, fragment.mBinding.errorText.visibility)
        assertEquals(true, fragment.adapter!!.hasHeaderLayout())
        assertEquals(listOf("A", "B", "C"), titles(fragment))
        swipeDelete(fragment, 1)
        assertEquals(listOf("A", "C"), titles(fragment))
        assertEquals(listOf("A", "C"), CommonUtils.urlHistory.map { it.title })
        // After "B" is gone, "C" is data row 1, so this second delete leaves only "A".
        swipeDelete(fragment, 1)
        assertEquals(listOf("A"), CommonUtils.urlHistory.map { it.title })
    }

    @Test
    fun favouriteSwipeDeletesThatPage() {
        PrefsManager.getInstance().putString("urlCollect", JSON.toJSONString(pages))
        val fragment = start(1)
        // In the favourites list, row 0 is "A", and the stored URLs keep the order of the rest.
        swipeDelete(fragment, 0)
        assertEquals(listOf("B", "C"), titles(fragment))
        assertEquals(listOf("https://b.example", "https://c.example"), CommonUtils.urlCollect.map { it.url })
    }
}
