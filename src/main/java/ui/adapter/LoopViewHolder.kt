/*
 * A list holder for a looping adapter that keeps its own cache of child views.
 */
package ui.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of one looping item; its child views are kept by id once looked up. */
class LoopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Filled by whoever looks views up; it starts empty for each holder.
     */
    val viewCache = SparseArray<View>()
}
