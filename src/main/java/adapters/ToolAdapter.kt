package adapters

import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.ToolBean
import recycler.BaseAdapter

/** The tools tab: one row per group (ToolBean.DataDTO), its name and its tools' names. */
class ToolAdapter(layoutRes: Int, list: List<ToolBean.DataDTO>?) : BaseAdapter(layoutRes) {
    init {
        list?.let { data.addAll(it) }
    }

    /** setList under its release name (ToolsFragment$1). */
    fun o(list: List<*>?) = setList(list)

    override fun convert(holder: RecyclerView.ViewHolder, item: Any?) {
        item as ToolBean.DataDTO
        holder.text(R.id.tv_title, item.typeName)
        holder.text(R.id.tv_content, item.list.orEmpty().joinToString("  ") { it.name })
    }
}
