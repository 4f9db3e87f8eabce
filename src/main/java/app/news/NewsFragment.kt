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
import com.talvalix.weishillqdeepls.base.fragment.BaseBindFragment
import com.talvalix.weishillqdeepls.databinding.FragmentNewsBinding
import com.talvalix.weishillqdeepls.fragment.news.NewsHotNewsCallback
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity
import app.util.CommonUtils
import adapters.MainPagerAdapter
import drama.ShortDramaFragment
import serializer.JsonGenericsSerializer

class NewsFragment : BaseBindFragment<FragmentNewsBinding>() {
    @JvmField var categories: List<String>? = null

    fun configureTab(tab: TabLayout.Tab, position: Int) {
        val title = categories!![position]
        val view = LayoutInflater.from(mContext).inflate(2131427605, null)
        view.findViewById<TextView>(2131233335).text = title
        tab.customView = view
    }

    fun openScannerIfGranted(grantedList: ArrayList<*>, deniedList: ArrayList<*>) {
        if (deniedList.isEmpty()) {
            startActivity(Intent(mContext, MultiFormatScanActivity::class.java))
        }
    }

    fun setupNewsPages(list: List<*>?) {
        val frag = mBinding as FragmentNewsBinding
        frag.tabLayout.removeAllTabs()
        val fragments = arrayListOf<Fragment>()
        // At most 24 hot searches, split into four groups, one per news tab
        val items = (list ?: emptyList<Any?>()).take(24)
        val sz = items.size
        val groups = mutableListOf<List<Any?>>()
        val perGroup = sz / 4
        val remainder = sz % 4
        var off = 0
        for (i in 0 until 4) {
            val inc = if (i < remainder) perGroup + 1 else perGroup
            val end = (off + inc).coerceAtMost(sz)
            groups.add(items.subList(off, end).toMutableList())
            off = end
        }
        if (LCAppcation.latestInstance.isReviewing()) fragments.add(ShortDramaFragment())
        fragments.add(CommonUtils.newJsonFragment(0, JSON.toJSONString(groups[0])))
        fragments.add(CommonUtils.newJsonFragment(1, JSON.toJSONString(groups[1])))
        fragments.add(CommonUtils.newJsonFragment(2, JSON.toJSONString(groups[2])))
        fragments.add(CommonUtils.newJsonFragment(3, JSON.toJSONString(groups[3])))
        val vp = MainPagerAdapter(childFragmentManager, lifecycle, fragments)
        frag.viewPager2.adapter = vp
        frag.viewPager2.offscreenPageLimit = fragments.size
        TabLayoutMediator(frag.tabLayout, frag.viewPager2, NewsFragmentCallbacks(this)).attach()
        frag.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        if (frag.tabLayout.tabCount > 0) setTabSelected(frag.tabLayout.getTabAt(0)!!, true)
    }

    companion object {
        @JvmStatic
        fun setTabSelected(tab: TabLayout.Tab, flag: Boolean) {
            val customView = tab.customView ?: return
            val tx = customView.findViewById<TextView>(2131233335)
            if (flag) {
                tx.setTextColor(Color.parseColor("#333333"))
                tx.typeface = Typeface.DEFAULT_BOLD
                tx.textSize = 16.0f
            } else {
                tx.setTextColor(Color.parseColor("#666666"))
                tx.typeface = Typeface.DEFAULT
                tx.textSize = 14.0f
            }
        }
    }

    override fun init() {
        val binding = mBinding as FragmentNewsBinding

        val bar = ImmersionBar.with(this)
        bar.statusBarView(binding.view)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true)
        bar.init()

        categories = if (LCAppcation.latestInstance.isReviewing()) {
            listOf("短剧", "财经", "社会",  "科技","娱乐")
        }
        else{
            listOf("财经", "社会",  "科技","娱乐")
        }
        CommonUtils.buildGetRequest("http://203.0.113.10:8087/hot-search/latest")
            .build().execute(NewsHotNewsCallback(this, JsonGenericsSerializer()))
        binding.tvSearch.setOnClickListener(NewsActionClickListener(this, 0))
        binding.tvSearch1.setOnClickListener(NewsActionClickListener(this, 1))
        binding.ivScan.setOnClickListener(NewsActionClickListener(this, 2))
    }
}
