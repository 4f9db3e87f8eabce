/*
 * Binds one news row by casting the item to NewsChildBean.RowsDTO and filling the title and the
 * source line.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.NewsChildBean
import recycler.BaseAdapter

/** A news page's rows (NewsChildBean.RowsDTO): title, source and time. */
class NewsChildAdapter(layoutRes: Int, @JvmField val type: Int) : BaseAdapter(layoutRes) {
    override fun convert(holder: RecyclerView.ViewHolder, item: Any?) {
        item as NewsChildBean.RowsDTO
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_title).text = item.title
        // Two spaces separate source and time. A null ctime leaves the source and the spaces, so
        // "Daily" gives "Daily  ".
        holder.itemView.findViewById<android.widget.TextView>(R.id.tv_source).text = item.source + "  " + (item.ctime ?: "")
    }
}
