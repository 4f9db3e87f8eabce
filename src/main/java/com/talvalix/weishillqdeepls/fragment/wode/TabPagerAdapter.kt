/*
 * A pager adapter shared by the collections and history screens. It holds no pages itself; it
 * reads the activity's fragments list and picks the cast by type, 0 for CollectActivity and any
 * other value for HistoryActivity.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity

class TabPagerAdapter(
    val activity: BaseBindActivity<*>,
    val type: Int
) : FragmentStateAdapter(activity) {

    /**
     * This returns the stored instance from the list instead of building a new fragment for each
     * call.
     */
    override fun createFragment(position: Int): Fragment {
        return when (type) {
            0 -> (activity as CollectActivity).fragments!![position]
            else -> (activity as HistoryActivity).fragments!![position]
        }
    }

    override fun getItemCount(): Int {
        return when (type) {
            0 -> (activity as CollectActivity).fragments!!.size
            else -> (activity as HistoryActivity).fragments!!.size
        }
    }
}
