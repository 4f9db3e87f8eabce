/*
 * Adds pull-to-refresh to the paging list fragment and starts loading page 1 as soon as the list
 * is set up. A refresh gesture reloads from page 1, and each result callback stops the spinner
 * before the base class applies the result.
 */
package com.talvalix.weishillqdeepls.base.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.talvalix.weishillqdeepls.R

abstract class BaseListFragment<VB : ViewBinding>: BaseLoadMoreFragment<VB>(),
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

        // The view with id refresh is used unless getSwipeRefreshLayout is overridden.
        mSwipeRefreshLayout = getSwipeRefreshLayout() ?: mBinding.root.findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        mSwipeRefreshLayout!!.setOnRefreshListener(this)
    }


    override fun initViewData() {
        // This runs inside super.init, before mSwipeRefreshLayout is assigned. A result delivered
        // synchronously therefore finds the field null, and finishRefresh skips it.
        initLoadData()
    }


    /** 下拉刷新。*/
    override fun onRefresh() {
        initLoadData()
    }
}
