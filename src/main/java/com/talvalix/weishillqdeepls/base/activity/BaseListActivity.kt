/*
 * Adds pull-to-refresh to the paging list activity: a refresh gesture restarts loading from page
 * 1, and each result callback stops the spinner before the base class applies the data or the
 * failure.
 */
package com.talvalix.weishillqdeepls.base.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.talvalix.weishillqdeepls.R

abstract class BaseListActivity<VB : ViewBinding>: BaseLoadMoreActivity<VB>(),
    SwipeRefreshLayout.OnRefreshListener {

    /** 下拉刷新控件。*/
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null


    override fun setListLoad(page: Int, data: MutableList<*>?) {
        finishRefresh()
        super.setListLoad(page, data)
    }


    override fun setListLoadFail(page: Int) {
        if (page == 1) {
            finishRefresh()
        }
        super.setListLoadFail(page)
    }


    override fun setListLoadFail(page: Int, msg: String) {
        if (page == 1) {
            finishRefresh()
        }
        super.setListLoadFail(page, msg)
    }


    /** 刷新结束。*/
    private fun finishRefresh() {
        mSwipeRefreshLayout?.run {
            // The check makes repeated calls harmless. On a page-1 failure both overloads reach
            // finishRefresh, because the base one-argument overload dispatches back to the
            // two-argument override here.
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }


    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return mSwipeRefreshLayout
    }

    override fun init() {
        super.init()

        // By default getSwipeRefreshLayout returns this still-null field, so the view with id
        // refresh is looked up instead; the !! throws if the layout has no such view.
        mSwipeRefreshLayout = getSwipeRefreshLayout() ?: mBinding.root.findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        mSwipeRefreshLayout!!.setOnRefreshListener(this)
    }


    /** 下拉刷新。*/
    override fun onRefresh() {
        initLoadData()
    }
}
