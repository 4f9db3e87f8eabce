/*
 * A collections screen with two tabs. It builds a HistoryFragment and a FavorFragment, gives each
 * the argument "type" 1, and stores them in fragments. TabPagerAdapter reads that list to feed the
 * ViewPager2, and a TabLayoutMediator labels each tab from tabTitles by position. Swiping is
 * turned off and the clear button is hidden. A page-change callback is registered last.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import placement.AdPlacement
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import callback.ActivityCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity
import com.talvalix.weishillqdeepls.databinding.ActivityHistoryBinding

class CollectActivity : BaseBindActivity<ActivityHistoryBinding>(), ActivityCallback {
    /**
     * This order must match the order the fragments are added below, because the mediator indexes
     * tab titles by page position.
     */
    val tabTitles = listOf("网址收藏", "短剧收藏")
    var fragments: ArrayList<Fragment>? = null

    companion object {
        const val TAB_PAGER_TYPE = 0
    }

    override fun init() {
        ImmersionBar.with(this).run {
            titleBar(mBinding.view)
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        initInsert(AdPlacement.AD_INTERSTITIAL_COLLECT)

        mBinding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mBinding.tvClear.visibility = View.GONE
        mBinding.viewPager.isUserInputEnabled = false
        // The list is only created when null, so a second init call would append two more pages to
        // the existing list.
        if (fragments == null) {
            fragments = ArrayList()
        }

        //网址收藏
        val bundle1 = Bundle()
        bundle1.putInt("type", 1)
        val fragment1 = HistoryFragment()
        fragment1.arguments = bundle1
        fragments!!.add(fragment1)

        //短剧收藏
        val bundle2 = Bundle()
        bundle2.putInt("type", 1)
        val fragment2 = FavorFragment()
        fragment2.arguments = bundle2
        fragments!!.add(fragment2)

        // TAB_PAGER_TYPE (0) makes TabPagerAdapter cast to CollectActivity. The fragments must
        // already be in the list, because the adapter reads it directly.
        mBinding.viewPager.adapter = TabPagerAdapter(this, TAB_PAGER_TYPE)

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()

        // Setting the limit to the page count (2) keeps both pages alive once they are created.
        mBinding.viewPager.offscreenPageLimit = fragments!!.size

        mBinding.viewPager.registerOnPageChangeCallback(CollectPageChangeCallback(this))
    }
}
