/*
 * Tests the paging shared by every BaseListFragment list. The first test runs FavorFragment
 * against the drama service's favourites, which favour(true) fills and unfavourAll empties after
 * each test. It checks four things: a failed first page shows a status row whose tap reloads, the
 * load-more footer appends later pages, the footer ends with its no-more text, and a refresh
 * replaces the rows rather than adding to them. The second test uses PagedFragment, whose results
 * are fed by hand through setListLoad and setListLoadFail, to check a failed later page. In both,
 * scrolling a row into view with row() is what binds the footer and makes it ask for the next
 * page.
 */
package com.talvalix.weishillqdeepls.base

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.fragment.BaseListFragment
import com.talvalix.weishillqdeepls.databinding.FragmentFavorBinding
import com.talvalix.weishillqdeepls.fragment.wode.FavorFragment
import com.talvalix.weishillqdeepls.fragment.wode.LoadListCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.BaseAdapter
import status.LoadStatus

/** Records the pages asked for, so that a later page can fail while it is asked (the drama service never fails a list). */
class PagedFragment : BaseListFragment<FragmentFavorBinding>() {
    /**
     * Every page number passed to onLoad, in call order, so a test can check the exact request
     * sequence.
     */
    val pages = ArrayList<Int>()
    val rows = BaseAdapter(android.R.layout.simple_list_item_1)
    override fun getAdapter() = rows
    override fun onLoad(page: Int) { pages.add(page) }
}

/** The list base through FavorFragment's favourite dramas (24 of the drama service: a page of 20, then 4). */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {
    /**
     * Favouriting all 24 ids gives the first page 20 rows and the second page 4, so a second page
     * exists and is the last.
     */
    private val ids = 1001L..1024L
    /**
     * Discards the service's answers, because the favourite calls are judged only through the list
     * rows they produce.
     */
    private val ignore = object : IDJXService.IDJXCallback<Boolean> {
        override fun onSuccess(result: Boolean, others: DJXOthers?) {}
        override fun onError(error: DJXError) {}
    }

    private fun favour(on: Boolean) = ids.forEach { DJXSdk.service().favorDrama(it, 0, on, ignore) }
    /**
     * Runs after each test, so favourites left by one test never change the row counts of the
     * next.
     */
    @After fun unfavourAll() = favour(false)

    /**
     * Drains the main looper so that posted adapter updates and layout passes finish before
     * anything is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : BaseListFragment<*>> start(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously so its view exists on return, and idle()
        // then lets its first load settle.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Looks the list up by id under the binding's root, so it works for any binding type.
     */
    private fun BaseListFragment<*>.list() = mBinding.root.findViewById<RecyclerView>(R.id.recycler_list)
    private fun BaseListFragment<*>.rows() = list().adapter as BaseAdapter
    private fun BaseListFragment<*>.row(at: Int): android.view.View {
        // Scrolls first because findViewHolderForAdapterPosition only finds laid-out rows, and the
        // !! would throw on a row off screen.
        list().scrollToPosition(at)
        idle()
        return list().findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun failedPageOneRetriesThenPagesAppendAndAPullReplaces() {
        val f = start(FavorFragment().apply { arguments = Bundle().apply { putInt("type", 1) } })
        // Calls the callback's onError directly, which forces page 1 to fail without the service
        // being involved.
        LoadListCallback(f, 1).onError(DJXError("offline"))
        idle()
        // With no rows loaded, the list's only child is the status view that carries the error
        // text and takes the retry tap.
        val status = f.list().getChildAt(0)
        assertEquals("网络请求失败，请稍后重试", status.findViewById<TextView>(R.id.error_text).text.toString())
        // Favourites are added only after the failure, so the 20 rows asserted next can only come
        // from the retry.
        favour(true)
        status.performClick()
        idle()
        assertEquals(20, f.rows().data.size)
        // the footer asks page 2, whose 4 rows are appended, and is the last page
        f.row(20)
        assertEquals(24, f.rows().data.size)
        assertEquals("没有更多了", (f.row(24) as TextView).text.toString())
        // Returns to the top before refreshing; the refresh loads page 1 again and the count drops
        // from 24 back to 20.
        f.row(0)
        f.onRefresh()
        idle()
        assertEquals(20, f.rows().data.size)
    }

    @Test
    fun failedLaterPageMarksTheFooterAndRetriesThatPage() {
        val f = start(PagedFragment())
        // Hands 10 rows to page 1 by hand, so adapter position 10 is the load-more footer.
        f.setListLoad(1, MutableList(10) { "a$it" })
        // a failed pull leaves the rows, and the footer then asks page 2, not page 1 again
        f.onRefresh()
        f.setListLoadFail(1)
        f.row(10)
        // The three requests are the first load, the refresh, and then the footer asking for page
        // 2.
        assertEquals(listOf(1, 1, 2), f.pages)
        f.setListLoadFail(2)
        idle()
        // A failed page 2 leaves the load-more helper in Fail, which is what gives the footer its
        // tap-to-retry text.
        assertEquals(LoadStatus.Fail, f.rows.loadMoreHelper!!.status)
        val footer = f.row(10) as TextView
        assertEquals("加载失败，点击重试", footer.text.toString())
        footer.performClick()
        // The retry repeats the page that failed rather than starting again from page 1.
        assertEquals(2, f.pages.last())
    }
}
