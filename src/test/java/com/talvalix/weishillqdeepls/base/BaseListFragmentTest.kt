package com.talvalix.weishillqdeepls.base

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.fragment.BaseListFragment
import com.talvalix.weishillqdeepls.databinding.FragmentFavorBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.BaseAdapter
import status.LoadStatus

/** A list page on fragment_favor (refresh + recycler_list) that records the pages it is asked for. */
class PagedFragment : BaseListFragment<FragmentFavorBinding>() {
    val pages = ArrayList<Int>()
    val rows = BaseAdapter(android.R.layout.simple_list_item_1)
    override fun getAdapter() = rows
    override fun onLoad(page: Int) { pages.add(page) }
}

@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {
    private fun start(): PagedFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PagedFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun PagedFragment.list() = mBinding.root.findViewById<RecyclerView>(R.id.recycler_list)

    @Test
    fun pagesReplaceAppendAndFailInTheFooter() {
        val f = start()
        assertEquals(listOf(1), f.pages)
        f.setListLoad(1, MutableList(10) { "a$it" })
        f.list().scrollToPosition(10)
        idle()
        // the load-more footer came into view and asked for page 2
        assertEquals(listOf(1, 2), f.pages)
        f.setListLoad(2, MutableList(10) { "b$it" })
        assertEquals(20, f.rows.data.size)
        assertEquals("b0", f.rows.data[10])
        // a pull reloads page 1, whose rows replace the list
        f.onRefresh()
        f.setListLoad(1, MutableList(10) { "d$it" })
        assertEquals(listOf<Any?>("d0", "d9"), listOf(f.rows.data[0], f.rows.data[9]))
        f.list().scrollToPosition(10)
        idle()
        assertEquals(listOf(1, 2, 1, 2), f.pages)
        f.setListLoadFail(2)
        idle()
        assertEquals(LoadStatus.Fail, f.rows.loadMoreHelper!!.status)
        val footer = f.list().findViewHolderForAdapterPosition(10)!!.itemView as TextView
        assertEquals("加载失败，点击重试", footer.text.toString())
        footer.performClick()
        assertEquals(2, f.pages.last())
    }

    @Test
    fun failedFirstPageShowsStatusAndRetriesPageOne() {
        val f = start()
        f.setListLoadFail(1, "网络请求失败")
        idle()
        val status = f.list().getChildAt(0)
        assertEquals("网络请求失败", status.findViewById<TextView>(R.id.error_text).text.toString())
        status.performClick()
        assertEquals(listOf(1, 1), f.pages)
    }
}
