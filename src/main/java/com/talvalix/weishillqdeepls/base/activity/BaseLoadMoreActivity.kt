/*
 * Loads a RecyclerView list page by page. init wires the adapter and its load-more helper, then
 * calls initViewData. Subclasses fetch in onLoad and report back through setListLoad or
 * setListLoadFail. mPage holds the last requested page: initLoadData resets it to 1, load-more
 * raises it, and a failed later page lowers it again.
 */
package com.talvalix.weishillqdeepls.base.activity

import recycler.BaseAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talvalix.weishillqdeepls.R
import status.LoadStatus
import app.util2.SysUtils

/**
 * 显示分页加载帮助类的列表页面 Activity 基类。
 */
abstract class BaseLoadMoreActivity<VB : ViewBinding>: BaseBindActivity<VB>() {

    /** 列表控件。*/
    private var mRecycler: RecyclerView? = null

    /** 列表适配器。*/
    private var mAdapter: BaseAdapter? = null

    /** 页码。 */
    private var mPage = 1


    abstract fun getAdapter(): BaseAdapter


    open fun getRecyclerView(): RecyclerView? {
        return mRecycler
    }


    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    override fun init() {
        // getRecyclerView returns this still-null field unless a subclass overrides it, so the
        // view with id recycler_list is the default; the !! throws if it is missing.
        mRecycler = getRecyclerView() ?: mBinding.root.findViewById<RecyclerView>(R.id.recycler_list)!!

        mRecycler!!.run {
            layoutManager = this@BaseLoadMoreActivity.getLayoutManager()
            mAdapter = this@BaseLoadMoreActivity.getAdapter()
            adapter = mAdapter
            // 重新加载第一页
            mAdapter!!.loadMoreListener = { initLoadData() }

            if (mAdapter!!.isLoadMore) {
                // The helper's listener increments mPage before calling onLoad, so once page 1 is
                // loaded the next scroll requests page 2.
                val loadMoreHelper = mAdapter!!.ensureLoadMoreHelper()
                // 加载更多时请求下一页
                loadMoreHelper.listener = { onLoad(++mPage) }
                loadMoreHelper.enable()
            }
        }

        initViewData()
    }


    abstract fun initViewData()


    /** 加载页面数据。*/
    abstract fun onLoad(page: Int)


    /** 初始化页面数据。*/
    open fun initLoadData() {
        mPage = 1
        onLoad(mPage)
    }


    /** 设置列表数据。*/
    open fun setListLoad(page: Int, data: MutableList<*>?) {
        SysUtils.applyLoadResult(mAdapter, page, data)
    }


    /** 列表数据加载失败。*/
    open fun setListLoadFail(page: Int) {
        setListLoadFail(page, "网络请求失败，请稍后重试")
    }


    /** 列表数据加载失败。*/
    open fun setListLoadFail(page: Int, msg: String) {
        if (page == 1) {
            mAdapter!!.showStatus(R.mipmap.ui_ic_empty, 3, msg)
        } else {
            // Rolls the counter back so the next load-more asks for the same page again. For
            // example, if page 2 fails, mPage goes from 2 to 1 and the retry requests 2.
            mPage--
            with(mAdapter!!.ensureLoadMoreHelper()) {
                if (isVisible) {
                    status = LoadStatus.Fail
                    adapter.notifyItemChanged(position())
                }
            }
        }
    }
}
