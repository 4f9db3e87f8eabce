/*
 * Feeds a ViewPager2 from a list that may mix browser tabs and fragments; a tab contributes the
 * fragment it carries. Item ids come from each fragment's identity hash, so an id follows its
 * fragment rather than its position. containsItem searches the current list for that id.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvalix.weishillqdeepls.bean.WebViewFragmentBean

/**
 * Pages of a ViewPager2: browser tabs (WebViewFragmentBean) or plain fragments. A page keeps its id
 * while pages are inserted before it.
 */
class MainPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * Assigning a new list does not notify the pager, so the caller must do that.
     */
    var pages: List<*> = ArrayList<Any>()

    constructor(fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) : this(fm, lifecycle) {
        pages = fragments
    }

    private fun fragmentAt(position: Int): Fragment = pages[position].let { if (it is WebViewFragmentBean) it.fragment else it as Fragment }

    override fun createFragment(position: Int): Fragment = fragmentAt(position)

    override fun getItemCount(): Int = pages.size

    override fun getItemId(position: Int): Long = System.identityHashCode(fragmentAt(position)).toLong()

    override fun containsItem(itemId: Long): Boolean = pages.indices.any { getItemId(it) == itemId }
}
