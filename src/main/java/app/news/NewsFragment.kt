/*
 * Builds the news screen with tabs over a ViewPager2. init styles the status bar, sets the tab
 * titles and requests the latest hot searches. It also wires the search and scan buttons to
 * NewsActionClickListener. setupNewsPages splits a hot-search list into four groups, one JSON
 * argument per news page, and puts a drama page first when the app is reviewing. configureTab
 * gives each tab a custom title view, and setTabSelected restyles it as selection changes.
 */
package app.news

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.fragment.BaseBindFragment
import com.talvalix.weishillqdeepls.databinding.FragmentNewsBinding
import com.talvalix.weishillqdeepls.fragment.news.NewsHotNewsCallback
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity
import app.util.CommonUtils
import adapters.MainPagerAdapter
import drama.ShortDramaFragment
import serializer.JsonGenericsSerializer

class NewsFragment : BaseBindFragment<FragmentNewsBinding>() {
    /**
     * Tab titles indexed by tab position. They are set in init, so configureTab must not run
     * before that. While reviewing, the extra first title lines up with the drama page placed
     * first in setupNewsPages.
     */
    @JvmField var categories: List<String>? = null

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        val title = categories!![position]
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_home_tab_layout, null)
        view.findViewById<TextView>(R.id.tv_tab_text).text = title
        tab.customView = view
    }

    /**
     * Opens the scanner only when nothing was denied; the granted list is not read.
     */
    fun openScannerIfGranted(grantedList: ArrayList<*>, deniedList: ArrayList<*>) {
        if (deniedList.isEmpty()) {
            startActivity(Intent(mContext, MultiFormatScanActivity::class.java))
        }
    }

    fun setupNewsPages(list: List<*>?) {
        val binding = mBinding
        binding.tabLayout.removeAllTabs()
        val fragments = arrayListOf<Fragment>()
        // At most 24 hot searches, split into four groups, one per news tab
        val items = (list ?: emptyList<Any?>()).take(24)
        val sz = items.size
        val groups = mutableListOf<List<Any?>>()
        // The first sz % 4 groups take one extra item. For example, 10 items give perGroup 2 and
        // remainder 2, so the groups hold 3, 3, 2 and 2. With fewer than 4 items, the later groups
        // are empty.
        val perGroup = sz / 4
        val remainder = sz % 4
        var off = 0
        for (i in 0 until 4) {
            val inc = if (i < remainder) perGroup + 1 else perGroup
            val end = (off + inc).coerceAtMost(sz)
            // toMutableList copies each slice, so the groups are not views backed by items.
            groups.add(items.subList(off, end).toMutableList())
            off = end
        }
        if (LCAppcation.latestInstance.isReviewing()) fragments.add(ShortDramaFragment())
        fragments.add(CommonUtils.newJsonFragment(0, JSON.toJSONString(groups[0])))
        fragments.add(CommonUtils.newJsonFragment(1, JSON.toJSONString(groups[1])))
        fragments.add(CommonUtils.newJsonFragment(2, JSON.toJSONString(groups[2])))
        fragments.add(CommonUtils.newJsonFragment(3, JSON.toJSONString(groups[3])))
        val pagerAdapter = MainPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager2.adapter = pagerAdapter
        // A limit equal to the page count keeps every page loaded once created, so switching tabs
        // does not rebuild them.
        binding.viewPager2.offscreenPageLimit = fragments.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, NewsFragmentCallbacks(this)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // The first tab is styled by hand because the listener added above only sees later
        // selection changes.
        if (binding.tabLayout.tabCount > 0) setTabSelected(binding.tabLayout.getTabAt(0)!!, true)
    }

    companion object {
        @JvmStatic
        fun setTabSelected(tab: TabLayout.Tab, selected: Boolean) {
            val customView = tab.customView ?: return
            val titleView = customView.findViewById<TextView>(R.id.tv_tab_text)
            if (selected) {
                titleView.setTextColor(Color.parseColor("#333333"))
                titleView.typeface = Typeface.DEFAULT_BOLD
                titleView.textSize = 16.0f
            } else {
                titleView.setTextColor(Color.parseColor("#666666"))
                titleView.typeface = Typeface.DEFAULT
                titleView.textSize = 14.0f
            }
        }
    }

    override fun init() {
        val binding = mBinding

        val bar = ImmersionBar.with(this)
        bar.statusBarView(binding.view)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.init()

        // The extra first title exists only while reviewing, matching the extra drama page.
        categories = if (LCAppcation.latestInstance.isReviewing()) {
            listOf("短剧", "财经", "社会",  "科技","娱乐")
        }
        else{
            listOf("财经", "社会",  "科技","娱乐")
        }
        CommonUtils.buildGetRequest("http://203.0.113.10:8087/hot-search/latest")
            .build().execute(NewsHotNewsCallback(this, JsonGenericsSerializer()))
        // Modes 0 and 1 open search, and 2 asks for the camera before scanning.
        binding.tvSearch.setOnClickListener(NewsActionClickListener(this, 0))
        binding.tvSearch1.setOnClickListener(NewsActionClickListener(this, 1))
        binding.ivScan.setOnClickListener(NewsActionClickListener(this, 2))
    }
}
