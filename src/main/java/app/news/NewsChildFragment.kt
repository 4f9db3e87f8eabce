/*
 * Shows one news tab: a list of news rows whose header holds a hot-search list and a native ad,
 * and whose footer holds a bottom view. initViewData reads the tab type and a JSON array of
 * hot-search items from the arguments and fills the header list from it. It then attaches header
 * and footer to the adapter made in getAdapter, starts the ad and calls initLoadData. onLoad picks
 * an endpoint by type and sends a GET request whose reply goes to NewsChildDataCallback. Taps in
 * either list arrive at onItemClick and open a web page.
 */
package app.news

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.anythink.nativead.api.ATNativeView
import com.talvalix.takuad.helper.NativeAdHelper
import com.talvalix.weishillqdeepls.R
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
    /**
     * Created on the first initViewData and kept afterwards, so later calls only repeat the ad
     * load.
     */
    @JvmField var adHelper: NativeAdHelper? = null
    @JvmField var adapter: NewsChildAdapter? = null
    @JvmField var json: String? = ""
    @JvmField var type = 0

    /**
     * Both the news adapter and the header's hot-search adapter report here, so the adapter type
     * decides how the item is read. Hot-search items open their keyword and news rows open their
     * url.
     */
    override fun onItemClick(adapter: BaseMenuAdapter, anyView: View, position: Int) {
        if (adapter is SearchNewsAdapter) {
            val item = adapter.data[position] as SearchNewsBean.DataDTO
            WebViewFragment.startActivity(mContext, item.keyword)
            return
        }
        val item = adapter.data[position] as NewsChildBean.RowsDTO
        // Urls not starting with http (which also covers https) are rewritten through
        // ArgsFormatter.join with "https:" as the first part. The row keeps the rewritten value
        // for later taps.
        if (!item.url.startsWith("http")) {
            item.url = ArgsFormatter.join("https:", item.url)
        }
        WebViewFragment.startActivity(mContext, item.url)
    }

    override fun getAdapter(): BaseAdapter {
        val newsAdapter = NewsChildAdapter(R.layout.item_news_child, 0)
        adapter = newsAdapter
        // The news endpoints are not paged (each reply is page 1), so there is no next page.
        newsAdapter.isLoadMore = false
        newsAdapter.listener = this
        return newsAdapter
    }

    override fun initViewData() {
        // json is this tab's slice of hot-search items as a JSON array, and type selects the
        // endpoint in onLoad.
        json = requireArguments().getString("json")
        type = requireArguments().getInt("type")
        val headerView = LayoutInflater.from(mContext).inflate(R.layout.view_news_child_head, getRecyclerView(), false)
        val recyclerView = headerView.findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        val hotSearchAdapter = SearchNewsAdapter()
        recyclerView.adapter = hotSearchAdapter
        hotSearchAdapter.listener = this
        // A missing or empty string leaves the hot-search list empty instead of being parsed.
        if (!json.isNullOrEmpty()) {
            hotSearchAdapter.setData(JSON.parseArray(json, SearchNewsBean.DataDTO::class.java))
        }
        // The adapter field must already be set by getAdapter, or this throws.
        val newsAdapter = adapter!!
        newsAdapter.setHeaderView(headerView)
        val footerView = LayoutInflater.from(mContext).inflate(R.layout.view_home_bottom, this.getRecyclerView(), false)
        // Replace the existing footer view, or create the footer layout and add the view to it
        val footerLayout = newsAdapter.footerLayout
        if (footerLayout != null && footerLayout.childCount > 0) {
            newsAdapter.footerLayout!!.removeViewAt(0)
            newsAdapter.footerLayout!!.addView(footerView, 0)
        } else {
            // The footer container is made on demand as a vertical LinearLayout filling the list's
            // width.
            if (newsAdapter.footerLayout == null) {
                val layout = LinearLayout(footerView.context)
                layout.orientation = LinearLayout.VERTICAL
                newsAdapter.footerLayout = layout
                layout.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            val childCount = newsAdapter.footerLayout!!.childCount
            var index = 0
            if (childCount < 0) {
                index = childCount
            }
            newsAdapter.footerLayout!!.addView(footerView, index)
            // The footer row only appears once the footer gets its first child, so only then is
            // one inserted row reported. It sits after the header (if any) and all data rows; for
            // example, a header and 10 rows give position 11. While a status view is shown, no
            // insert is reported.
            if (newsAdapter.footerLayout!!.childCount == 1) {
                val position = if (newsAdapter.isStatusShown()) -1 else ((if (newsAdapter.hasHeaderLayout) 1 else 0) + newsAdapter.data.size)
                if (position != -1) {
                    newsAdapter.notifyItemInserted(position)
                }
            }
        }
        if (adHelper == null) {
            val container = headerView.findViewById<ATNativeView>(R.id.native_ad_view)
            val loadingView = headerView.findViewById<View>(R.id.native_selfrender_view)
            adHelper = NativeAdHelper(this, container, loadingView)
        }
        adHelper!!.loadAd(AdPlacement.AD_NATIVE_NES_MIDDLE)
        initLoadData()
    }

    override fun onLoad(page: Int) {
        // The list endpoint depends on the tab type
        var url = "http://203.0.113.10:8087/system/caijing/all"
        // Type 0, and any value outside 1 to 3, keeps the first endpoint, while 1, 2 and 3 each
        // pick their own.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        url = "http://203.0.113.10:8087/system/yule/list"
                    }
                } else {
                    url = "http://203.0.113.10:8087/system/keji/list"
                }
            } else {
                url = "http://203.0.113.10:8087/system/shehui/list"
            }
        }
        // page is not used, so every load fetches the same list; the dialog is shown before the
        // request goes out.
        showDialog()
        CommonUtils.buildGetRequest(url).build().execute(NewsChildDataCallback(this, JsonGenericsSerializer()))
    }
}
