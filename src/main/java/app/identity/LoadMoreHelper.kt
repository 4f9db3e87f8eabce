/*
 * Moves the footer through LoadStatus. A bind while Complete switches to Loading and posts the
 * listener; a tap while Fail switches to Loading and calls it at once. Fail and End are set only
 * from outside this class, and reset returns to Complete for the next page.
 */
package app.identity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseAdapter
import status.LoadStatus

/**
 * 列表底部的加载更多：显示时若状态为 Complete 则转为 Loading 并请求下一页；失败后点击重试。
 */
class LoadMoreHelper(@JvmField val adapter: BaseAdapter) {

    /** 加载下一页。*/
    @JvmField
    var listener: (() -> Unit)? = null

    @JvmField
    var enabled = false

    @JvmField
    var status = LoadStatus.Complete

    /** 底部视图（创建后）。*/
    @JvmField
    var footerView: TextView? = null

    /** The load-more listener (its onLoadMore is called by TaskDispatcher kind 16). */
    @JvmField
    var loadMoreView: Any? = null

    /** 底部视图是否在列表中。*/
    val isVisible: Boolean
        get() = enabled && adapter.isLoadMore && listener != null && adapter.data.isNotEmpty() && !adapter.isStatusShown()

    fun enable() {
        enabled = true
    }

    fun reset() {
        status = LoadStatus.Complete
    }

    /**
     * The footer sits after headers, data and other footers: 1 header, 10 rows and 0 footers put
     * it at position 11.
     */
    fun position(): Int = adapter.headerCount() + adapter.data.size + adapter.footerCount()

    fun createView(parent: ViewGroup): TextView = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        minHeight = (44 * resources.displayMetrics.density).toInt()
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener { if (status == LoadStatus.Fail) load() }
        footerView = this
    }

    fun bind(view: View) {
        if (status == LoadStatus.Complete) {
            status = LoadStatus.Loading
            // Posted so the load does not start inside the bind pass. Switching to Loading first
            // keeps a rebind from requesting the page twice.
            view.post { listener?.invoke() }
        }
        (view as TextView).text = when (status) {
            LoadStatus.Fail -> "加载失败，点击重试"
            LoadStatus.End -> "没有更多了"
            else -> "正在加载..."
        }
    }

    private fun load() {
        status = LoadStatus.Loading
        // Rebinds the footer so it shows the loading text. Since status is already Loading, that
        // bind starts no second load.
        adapter.notifyItemChanged(position())
        listener?.invoke()
    }
}
