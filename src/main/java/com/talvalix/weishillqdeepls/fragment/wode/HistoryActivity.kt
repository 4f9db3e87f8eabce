/*
 * A history screen built like the collections screen, but both pages get "type" 0 and the pager
 * uses type 1. Back and clear clicks go to HistoryClickListener with codes 0 and 1.
 * showClearConfirm opens a dialog whose listener uses action 1, and that branch reads currentTab
 * to choose between clearing site history and drama history.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import placement.AdPlacement
import android.os.Bundle
import androidx.fragment.app.Fragment
import callback.ActivityCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity
import com.talvalix.weishillqdeepls.databinding.ActivityHistoryBinding
import dialog.DialogFactory

class HistoryActivity : BaseBindActivity<ActivityHistoryBinding>(), ActivityCallback {
    val tabTitles = listOf("网址历史", "短剧历史")
    var fragments: ArrayList<Fragment>? = null
    /**
     * DialogClickListener reads this to decide what to clear, so it must match the visible page; 0
     * means the site history tab.
     */
    var currentTab = 0

    companion object {
        private const val DEFAULT_TAB = 0

        fun showClearConfirm(it: HistoryActivity) {
            DialogFactory.create(it.mContext).apply {
                message = "确定要清空历史记录吗？"
                // Action 1 matches the HistoryActivity branch of DialogClickListener, which casts
                // this activity.
                confirmListener = DialogClickListener(it,1)
            }.build().show()
        }
    }

    override fun init() {
        ImmersionBar.with(this).run {
            titleBar(mBinding.view)
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }

        initInsert(AdPlacement.AD_INTERSTITIAL_HISTORY)

        mBinding.ivBack.setOnClickListener(HistoryClickListener(this, 0))

        mBinding.viewPager.isUserInputEnabled = false
        if (fragments == null) {
            fragments = ArrayList()
        }

        //网址历史
        val bundle1 = Bundle()
        bundle1.putInt("type", 0)
        val fragment1 = HistoryFragment()
        fragment1.arguments = bundle1
        fragments!!.add(fragment1)

        //短剧历史
        val bundle2 = Bundle()
        bundle2.putInt("type", 0)
        val fragment2 = FavorFragment()
        fragment2.arguments = bundle2
        fragments!!.add(fragment2)

        // Any non-zero type makes TabPagerAdapter cast to HistoryActivity and read fragments, so
        // the list must already be filled at this point.
        mBinding.viewPager.adapter = TabPagerAdapter(this, 1)

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()

        mBinding.viewPager.offscreenPageLimit = fragments!!.size

        mBinding.viewPager.registerOnPageChangeCallback(HistoryPageChangeCallback(this))

        mBinding.tvClear.setOnClickListener(HistoryClickListener(this, 1))
    }
}
