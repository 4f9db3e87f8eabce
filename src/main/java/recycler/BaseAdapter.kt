/*
 * Maps adapter positions onto the header, data rows, footer and load-more row by subtracting the
 * header count. While a status message is set and data is empty, there is one status row instead.
 * getItemCount and getItemViewType decide this layout. onCreateViewHolder builds or reuses the
 * views and wires clicks that report data rows, and onBindViewHolder fills them. On a
 * GridLayoutManager the special rows take the whole width.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.identity.LoadMoreHelper
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.databinding.UiBaseEmptyViewBinding
import listener.ItemChildClickListener
import listener.OnItemClickListener

/**
 * 列表适配器基类：条目（layoutRes，子类在 convert 中填充）、可选的头部与底部、加载更多，
 * 以及没有数据时代替列表显示的状态视图（空数据/加载失败，点击重新加载）。
 */
open class BaseAdapter @JvmOverloads constructor(@JvmField val layoutRes: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: MutableList<Any?> = ArrayList()

    var recyclerView: RecyclerView? = null
        private set

    var headerView: View? = null
        private set

    var footerLayout: LinearLayout? = null

    /** 是否分页加载更多。*/
    var isLoadMore = true

    /** 状态视图的点击：重新加载。*/
    var loadMoreListener: (() -> Unit)? = null

    var loadMoreHelper: LoadMoreHelper? = null
        private set

    /** 空数据时状态视图的图标与文字。*/
    var emptyIconRes = R.mipmap.ui_ic_empty
    var emptyMessage: String? = "暂无数据"

    var itemClickListener: OnItemClickListener? = null
    var childClickListener: ItemChildClickListener? = null
    private val childClickIds = ArrayList<Int>()

    private var statusView: UiBaseEmptyViewBinding? = null
    private var statusIcon = 0
    private var statusMessage: String? = null

    /**
     * Until this first runs, getItemCount adds no load-more row.
     */
    fun ensureLoadMoreHelper(): LoadMoreHelper = loadMoreHelper ?: LoadMoreHelper(this).also { loadMoreHelper = it }

    fun setHeaderView(view: View) {
        headerView = view
        // A full refresh, since a header shifts every other position by one.
        notifyDataSetChanged()
    }

    fun hasHeaderLayout(): Boolean = headerView != null

    /** The property forms and other names some callers use. */
    val hasHeaderLayout get() = headerView != null
    val hasFooterLayout get() = footerLayout != null
    var listener: OnItemClickListener?
        get() = itemClickListener
        set(value) { itemClickListener = value }

    fun setData(list: Collection<*>?) = setList(list)

    fun headerCount(): Int = if (headerView != null) 1 else 0

    fun footerCount(): Int = if (footerLayout != null) 1 else 0

    fun setList(list: Collection<*>?) {
        // A null collection gives an empty list. The caller's collection is copied, so later
        // changes to it do not show here.
        data = list?.let { ArrayList<Any?>(it) } ?: ArrayList()
        loadMoreHelper?.reset()
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        data.removeAt(position)
        // E.g. with a header, data row 2 is adapter position 3.
        notifyItemRemoved(position + headerCount())
    }

    fun addChildClickViewIds(vararg ids: Int) {
        // Ids must be added before rows are created, as onCreateViewHolder reads them once per
        // holder.
        ids.forEach { childClickIds.add(it) }
    }

    /**
     * 显示状态视图：type 2 空数据，3 加载失败。它在没有数据时代替列表显示。
     */
    fun showStatus(iconRes: Int, type: Int, msg: String?) {
        statusIcon = iconRes
        statusMessage = msg
        notifyDataSetChanged()
    }

    /**
     * The message stays set, so the status row comes back whenever data is empty again.
     */
    fun isStatusShown(): Boolean = statusMessage != null && data.isEmpty()

    /** 填充一个条目。*/
    open fun convert(holder: RecyclerView.ViewHolder, item: Any?) {}

    open fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    open fun getDefItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int {
        if (isStatusShown()) return 1
        // E.g. a header, 10 rows, no footer and a visible load-more row give 12.
        return headerCount() + data.size + footerCount() + if (loadMoreHelper?.isVisible == true) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (isStatusShown()) return STATUS
        val row = position - headerCount()
        // Past the header, rows below data.size are items. The next row is the footer if there is
        // one, and anything else is load-more.
        return when {
            row < 0 -> HEADER
            row < data.size -> getDefItemViewType(row)
            row == data.size && footerLayout != null -> FOOTER
            else -> LOAD_MORE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            // The binding is kept so onBindViewHolder can set its text; a tap on it calls
            // loadMoreListener.
            STATUS -> UiBaseEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .also { statusView = it }.root.apply { setOnClickListener { loadMoreListener?.invoke() } }
            // The same view is reused, so it is first detached from any earlier parent, since
            // adding a view that still has a parent throws.
            HEADER -> headerView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            FOOTER -> footerLayout!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            LOAD_MORE -> ensureLoadMoreHelper().createView(parent)
            else -> createItemView(parent, viewType)
        }
        val holder = object : RecyclerView.ViewHolder(view) {}
        if (viewType !in SPECIAL) {
            view.setOnClickListener { v ->
                val row = holder.bindingAdapterPosition - headerCount()
                // The position is read at tap time; NO_POSITION during a removal gives a negative
                // row, which is dropped.
                if (row >= 0) itemClickListener?.onItemClick(this, v, row)
            }
            childClickIds.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { v ->
                    val row = holder.bindingAdapterPosition - headerCount()
                    if (row >= 0) childClickListener?.onItemChildClick(this, v, row)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            STATUS -> statusView?.errorText?.run {
                text = statusMessage
                setCompoundDrawablesWithIntrinsicBounds(0, statusIcon, 0, 0)
            }
            LOAD_MORE -> loadMoreHelper?.bind(holder.itemView)
            HEADER, FOOTER -> {}
            else -> convert(holder, data[position - headerCount()])
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so callers can reach the attached list; cleared again on detach.
        this.recyclerView = recyclerView
        (recyclerView.layoutManager as? GridLayoutManager)?.let { lm ->
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // E.g. with spanCount 3, the header, footer, load-more and status rows take 3
                // spans and each item takes 1.
                override fun getSpanSize(position: Int) = if (getItemViewType(position) in SPECIAL) lm.spanCount else 1
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    companion object {
        const val HEADER = 0x10000111
        const val FOOTER = 0x10000333
        const val LOAD_MORE = 0x10000222
        const val STATUS = 0x10000555
        /**
         * View types from getDefItemViewType must differ from these, or their rows count as
         * special.
         */
        private val SPECIAL = setOf(HEADER, FOOTER, LOAD_MORE, STATUS)
    }
}
