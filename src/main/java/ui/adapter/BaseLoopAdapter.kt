/*
 * Backs a RecyclerView of background images in which each item is an Int drawable resource and one
 * item can be marked as selected. With looping on and at least two items, it reports a large fixed
 * count and maps every adapter position back into items with CommonUtils.positiveMod, so the
 * images repeat as the list scrolls. Binding reads selectedPosition through a cast to
 * BackgroundBannerAdapter, so the concrete adapter must be that class, and each holder must be the
 * LoopViewHolder made in onCreateViewHolder.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import banner.BackgroundBannerAdapter
import com.talvalix.weishillqdeepls.R

abstract class BaseLoopAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Has an effect only when items holds two or more entries; otherwise getItemCount returns the
     * real size.
     */
    @JvmField
    var looping = false

    @JvmField
    val items: ArrayList<Any?> = ArrayList<Any?>()

    /**
     * A null list leaves the items unchanged. The old positions are notified as removed after
     * clearing and the new ones as inserted after adding.
     */
    fun replaceItems(newItems: MutableList<Int>?) {
        if (newItems != null) {
            // Read before clearing, because itemCount is derived from items.
            val oldCount = itemCount
            items.clear()
            notifyItemRangeRemoved(0, oldCount)
            items.addAll(newItems)
            notifyItemRangeInserted(0, itemCount)
        }
    }

    override fun getItemCount(): Int {
        if (looping && items.size > 1) {
            // 循环模式下返回足够大的条目数
            return 10000
        }
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoopViewHolder
        // Maps the virtual position into items; with 3 items, positions 1, 4 and 7 all bind item
        // 1.
        val realPosition: Int = CommonUtils.positiveMod(position, items.size)
        val item = items[realPosition]
        val bannerAdapter = this as BackgroundBannerAdapter
        val backgroundRes = item as Int?
        // 子 View 按 id 缓存在 ViewHolder 中
        var imageView = viewHolder.viewCache.get(R.id.iv_img)
        if (imageView == null) {
            imageView = viewHolder.itemView.findViewById<View>(R.id.iv_img)
            viewHolder.viewCache.put(R.id.iv_img, imageView)
        }
        (imageView as ImageView).setBackgroundResource(backgroundRes!!)
        var textView = viewHolder.viewCache.get(R.id.tv_current)
        if (textView == null) {
            textView = viewHolder.itemView.findViewById<View>(R.id.tv_current)
            viewHolder.viewCache.put(R.id.tv_current, textView)
        }
        val selectedMark = textView as TextView
        // The check uses the real position, so in looping mode every repeated copy of the selected
        // item shows the marker.
        if (bannerAdapter.selectedPosition == realPosition) {
            selectedMark.visibility = View.VISIBLE
        } else {
            selectedMark.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View? = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.background_item_small_image, viewGroup, false)
        val viewHolder: LoopViewHolder = LoopViewHolder(view!!)
        view.setOnClickListener(
            LoopPageClickListener(
                this,
                viewHolder
            )
        )
        return viewHolder
    }
}
