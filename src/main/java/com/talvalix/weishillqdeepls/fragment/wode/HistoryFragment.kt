/*
 * Lists saved web URLs from CommonUtils, using the history for type 0 or the collected list
 * otherwise, and opens a tapped entry in WebViewFragment. Rows are deleted by swiping: two
 * HistoryMenuListener instances, one as menu creator and one as menu click listener, build a
 * right-hand delete item through createSwipeMenu and handle its tap. A header row is added only if
 * the adapter already has a RecyclerView, and onLoad shows the error text whenever the chosen list
 * is empty.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.fragment.BaseListFragment
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.talvalix.weishillqdeepls.databinding.FragmentHistoryBinding
import app.util.CommonUtils
import adapters.MainMenuAdapter
import density.DensityUtil
import recycler.BaseAdapter as BaseMenuAdapter
import listener.OnItemClickListener
import ui.search.WebViewFragment
import recycler.BaseAdapter
import ui.ViewUtils

class HistoryFragment: BaseListFragment<FragmentHistoryBinding>(), OnItemClickListener
{
    // @JvmField makes this a plain field; HistoryMenuListener reads it for the header count and
    // the row data.
    @JvmField
    var adapter : MainMenuAdapter? = null
    // 0 selects CommonUtils.urlHistory and any other value selects urlCollect; HistoryMenuListener
    // also reads it to decide what to delete.
    var type = 0
    private val swipeMenuCreator = HistoryMenuListener(this)
    private val itemMenuClickListener = HistoryMenuListener(this);

    override fun onItemClick(adapter: BaseMenuAdapter, view: View, position: Int) {
        val homeUrlBean = adapter.data[position] as HomeUrlBean
        WebViewFragment.startActivity(mContext, homeUrlBean.url)
    }
    override fun getRecyclerView(): SwipeRecyclerView = mBinding.recycler

    override fun getAdapter(): BaseAdapter
    {
        adapter = MainMenuAdapter(1)
        // Load-more is off because onLoad hands over the whole stored list, whatever the page
        // number.
        adapter!!.isLoadMore = false
        mBinding.recycler.setSwipeMenuCreator(swipeMenuCreator)
        mBinding.recycler.setOnItemMenuClickListener(itemMenuClickListener)
        adapter?.setItemClickListener(this)
        return adapter!!
    }


    override fun initViewData()
    {
        // A missing "type" key reads as 0, which is the history list.
        type = requireArguments().getInt("type")
        // 创建HeaderView
        // The header is added only if the adapter already has a RecyclerView. Otherwise no header
        // is shown.
        adapter!!.let { adapter ->
            adapter.recyclerView?.let { recyclerView ->
                val headerView = LayoutInflater.from(recyclerView.context)
                    .inflate(R.layout.item_url_header, recyclerView, false)
                adapter.setHeaderView(headerView)
            }
        }
        initLoadData()
    }

    override fun onLoad(page: Int) {
        val list = if(type == 0){
            CommonUtils.urlHistory
        } else {
            CommonUtils.urlCollect
        }
        setListLoad(page, list)
        // Checked after setListLoad so the empty message follows the list just handed over.
        if(ViewUtils.isEmpty(list))
        {
            mBinding.errorText.visibility = View.VISIBLE
        }else{
            mBinding.errorText.visibility = View.GONE
        }
    }

    companion object
    {
        fun createSwipeMenu(fragment: HistoryFragment, menu: SwipeMenu)
        {
           // 70 dp converted to pixels is the delete item's width, and its height fills the row.
           val width = DensityUtil.dp(70f)
            val deleteItem = SwipeMenuItem(fragment.mContext).apply {
                setBackground(ContextCompat.getDrawable(fragment.mContext, com.talvalix.weishillqdeepls.R.mipmap.ic_recycler_del))
                setTextColor(Color.WHITE)
                setWidth(width)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            menu.addMenuItem(deleteItem)
        }
    }
}
