/*
 * Shows each hot-search row with its keyword and a 1-based rank worked out from its position.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.SearchNewsBean
import recycler.BaseAdapter

/** The hot-search list: rank and keyword of each SearchNewsBean.DataDTO. */
class SearchNewsAdapter : BaseAdapter(R.layout.item_search_news) {
    override fun convert(holder: RecyclerView.ViewHolder, item: Any?) {
        item as SearchNewsBean.DataDTO
        // Subtracting headers makes the first data row rank 1. With one header, adapter position 1
        // shows "1".
        holder.text(R.id.tv_index, (holder.bindingAdapterPosition - headerCount() + 1).toString())
        holder.text(R.id.tv_title, item.keyword)
    }
}
