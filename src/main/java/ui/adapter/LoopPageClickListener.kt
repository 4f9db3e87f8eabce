/*
 * On a tap, finds the ViewPager2 that hosts the item's RecyclerView and moves it to the tapped
 * item's position.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A tap on a page of the banner brings that page to the middle. */
class LoopPageClickListener(val adapter: BaseLoopAdapter, val holder: LoopViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is NO_POSITION while the item is unbound or being removed, and the tap is then
        // ignored.
        val position = holder.bindingAdapterPosition
        // ViewPager2 keeps its RecyclerView as a direct child, so the item's grandparent is the
        // pager; in any other layout the safe casts give null.
        val pager = (holder.itemView.parent as? RecyclerView)?.parent as? ViewPager2
        if (position != RecyclerView.NO_POSITION && pager != null) {
            pager.currentItem = position
        }
    }
}
