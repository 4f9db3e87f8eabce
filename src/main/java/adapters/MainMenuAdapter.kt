/*
 * Serves several lists from one adapter. The type fixes the row layout once, through layoutOf,
 * while convert picks the fields to fill by the item's class. Long presses are wired only on
 * holders created while longClickListener is set, and they hand the data index to the favourites
 * fragment.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.talvalix.weishillqdeepls.bean.MainMenuBean
import com.talvalix.weishillqdeepls.bean.WebViewFragmentBean
import com.talvalix.weishillqdeepls.fragment.wode.FavorFragment
import density.DensityUtil
import listener.OnItemClickListener
import recycler.BaseAdapter

/**
 * One adapter for several lists, by type: 0 favourite dramas, 1 page history rows, 2 home shortcut
 * candidates, 3 main-menu entries (MainMenuBean), 4 drama recommendations, 6 browser tabs.
 */
class MainMenuAdapter(@JvmField val type: Int) : BaseAdapter(layoutOf(type)) {
    var onItemClickListener: OnItemClickListener?
        get() = itemClickListener
        set(value) { itemClickListener = value }

    /**
     * Same as assigning onItemClickListener; Java callers see it as setItemClick.
     */
    @JvmName("setItemClick")
    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /** Told of a long press on a row: the favourites list asks whether to remove that drama. */
    var longClickListener: FavorFragment? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).also { holder ->
        val listener = longClickListener ?: return@also
        holder.itemView.setOnLongClickListener { v ->
            val row = holder.bindingAdapterPosition - headerCount()
            if (row in data.indices) listener.showDeleteDialog(this, v, row)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun convert(holder: RecyclerView.ViewHolder, item: Any?) {
        when (item) {
            is WebViewFragmentBean -> {
                // A tab with no title shows 首页.
                holder.text(R.id.tv_title, item.title ?: "首页")
                holder.itemView.findViewById<ImageView>(R.id.iv_img).setImageBitmap(item.bitmap)
            }
            is MainMenuBean -> {
                holder.text(R.id.tv_title, item.name)
                // An icon of 0 is no resource, so the layout's own image stays.
                if (item.icon != 0) holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(item.icon)
            }
            is DJXDrama -> {
                holder.text(R.id.tv_title, item.title)
                DensityUtil.loadImage(holder.itemView.context, item.coverImage, holder.itemView.findViewById(R.id.iv_img), 5)
            }
            is HomeUrlBean -> {
                holder.text(R.id.tv_title, item.title)
                holder.text(R.id.tv_url, item.url)
                holder.icon(R.id.iv_icon, item.iconResName)
            }
        }
    }

    companion object {
        /**
         * Any type not listed, such as 6, falls back to the browser-tab layout.
         */
        fun layoutOf(type: Int) = when (type) {
            0 -> R.layout.item_favor
            1 -> R.layout.item_history_url
            2 -> R.layout.item_home_menu
            3 -> R.layout.item_main_menu
            4 -> R.layout.item_drama_detail
            else -> R.layout.item_webview
        }
    }
}
