package app.news

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.anythink.nativead.api.ATNativeView
import com.talvalix.takuad.helper.NativeAdHelper
import com.talvalix.weishillqdeepls.base.fragment.BaseLoadMoreFragment
import com.talvalix.weishillqdeepls.bean.NewsChildBean
import com.talvalix.weishillqdeepls.bean.SearchNewsBean
import com.talvalix.weishillqdeepls.databinding.FragmentNewsChildBinding
import com.talvalix.weishillqdeepls.fragment.news.NewsChildDataCallback
import format.ArgsFormatter
import app.util.CommonUtils
import adapter.NewsChildAdapter
import adapters.SearchNewsAdapter
import recycler.BaseAdapter as BaseMenuAdapter
import listener.OnItemClickListener
import serializer.JsonGenericsSerializer
import recycler.BaseAdapter
import ui.search.WebViewFragment
import placement.AdPlacement

class NewsChildFragment : BaseLoadMoreFragment<FragmentNewsChildBinding>(), OnItemClickListener {
    @JvmField var adHelper: NativeAdHelper? = null
    @JvmField var adapter: NewsChildAdapter? = null
    @JvmField var json: String? = ""
    @JvmField var type = 0

    override fun onItemClick(adapter: BaseMenuAdapter, anyView: View, position: Int) {
        if (adapter is SearchNewsAdapter) {
            val obj = adapter.data[position] as SearchNewsBean.DataDTO
            WebViewFragment.startActivity(mContext, obj.keyword)
            return
        }
        val obj = adapter.data[position] as NewsChildBean.RowsDTO
        if (!obj.url.startsWith("http")) {
            obj.url = ArgsFormatter.join("https:", obj.url)
        }
        WebViewFragment.startActivity(mContext, obj.url)
    }

    override fun getAdapter(): BaseAdapter {
        val d1 = NewsChildAdapter(2131427614, 0)
        adapter = d1
        // The news endpoints are not paged (each reply is page 1), so there is no next page.
        d1.isLoadMore = false
        d1.listener = this
        return d1
    }

    override fun initViewData() {
        json = requireArguments().getString("json")
        type = requireArguments().getInt("type")
        val inflate = LayoutInflater.from(mContext).inflate(2131428089, getRecyclerView(), false)
        val recyclerView = inflate.findViewById<RecyclerView>(2131232571)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val adapter1 = SearchNewsAdapter()
        recyclerView.adapter = adapter1
        adapter1.listener = this
        if (!json.isNullOrEmpty()) {
            adapter1.setData(JSON.parseArray(json, SearchNewsBean.DataDTO::class.java))
        }
        val adapter2 = adapter!!
        adapter2.setHeaderView(inflate)
        val inflate1 = LayoutInflater.from(mContext).inflate(2131428088, this.getRecyclerView(), false)
        // Replace the existing footer view, or create the footer layout and add the view to it
        val footerLayout = adapter2.footerLayout
        if (footerLayout != null && footerLayout.childCount > 0) {
            adapter2.footerLayout!!.removeViewAt(0)
            adapter2.footerLayout!!.addView(inflate1, 0)
        } else {
            if (adapter2.footerLayout == null) {
                val adss = LinearLayout(inflate1.context)
                adss.orientation = LinearLayout.VERTICAL
                adapter2.footerLayout = adss
                adss.layoutParams = RecyclerView.LayoutParams(-1, -2)
            }
            val i1 = adapter2.footerLayout!!.childCount
            var i2 = 0
            if (i1 < 0) {
                i2 = i1
            }
            adapter2.footerLayout!!.addView(inflate1, i2)
            if (adapter2.footerLayout!!.childCount == 1) {
                val i2 = if (adapter2.isStatusShown()) -1 else ((if (adapter2.hasHeaderLayout) 1 else 0) + adapter2.data.size)
                if (i2 != -1) {
                    adapter2.notifyItemInserted(i2)
                }
            }
        }
        if (adHelper == null) {
            val container = inflate.findViewById<ATNativeView>(2131232404)
            val loadingView = inflate.findViewById<View>(2131232406)
            adHelper = NativeAdHelper(this, container, loadingView)
        }
        adHelper!!.loadAd(AdPlacement.AD_NATIVE_NES_MIDDLE)
        initLoadData()
    }

    override fun onLoad(i: Int) {
        // The list endpoint depends on the tab type
        var url = "http://203.0.113.10:8087/system/caijing/all"
        val currentType = type
        if (currentType != 0) {
            if (currentType != 1) {
                if (currentType != 2) {
                    if (currentType == 3) {
                        url = "http://203.0.113.10:8087/system/yule/list"
                    }
                } else {
                    url = "http://203.0.113.10:8087/system/keji/list"
                }
            } else {
                url = "http://203.0.113.10:8087/system/shehui/list"
            }
        }
        showDialog()
        CommonUtils.buildGetRequest(url).build().execute(NewsChildDataCallback(this, JsonGenericsSerializer()))
    }
}
