/*
 * Pages the drama service's recommended dramas into a grid through BaseLoadMoreFragment.
 * initViewData starts the first load, and onLoad asks for one page and hands the answer to
 * LoadListCallback with that page number.
 */
package drama

import adapters.MainMenuAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.DJXSdk
import com.talvalix.weishillqdeepls.base.fragment.BaseLoadMoreFragment
import com.talvalix.weishillqdeepls.databinding.FragmentNewsChildBinding
import com.talvalix.weishillqdeepls.fragment.wode.LoadListCallback
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import listener.OnItemClickListener
import recycler.BaseAdapter

/**
 * The short-drama page the news tab puts first while LCAppcation.isReviewing(): the drama
 * service's dramas, 20 a page, in a three-column grid; a tap opens the drama's detail.
 */
class ShortDramaFragment : BaseLoadMoreFragment<FragmentNewsChildBinding>(), OnItemClickListener {
    override fun onItemClick(adapter: BaseAdapter, view: View, position: Int) {
        val bundle = Bundle()
        // The tapped entry goes over as a fastjson string under "bean", so the detail screen has
        // to parse it back.
        bundle.putString("bean", JSON.toJSONString(adapter.data[position]))
        toClass(DramaDetailActivity::class.java, bundle)
    }

    /**
     * The fragment registers itself as the click listener, so taps come back to onItemClick.
     */
    override fun getAdapter(): BaseAdapter = MainMenuAdapter(0).apply { setItemClickListener(this@ShortDramaFragment) }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(mContext, 3)

    override fun initViewData() = initLoadData()

    /**
     * The base class supplies page; 20 is the page size.
     */
    override fun onLoad(page: Int) = DJXSdk.service().requestAllDramaByRecommend(page, 20, LoadListCallback(this, page))
}
