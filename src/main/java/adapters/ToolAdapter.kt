/*
 * Shows tool groups. The starting list is copied into the base adapter's data at construction, and
 * each bind rebuilds the row's tool buttons.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.ToolBean
import recycler.BaseAdapter
import ui.search.WebViewFragment

/** The tools tab: one row per group (ToolBean.DataDTO), its name and its tools, each opening its url in the browser. */
class ToolAdapter(layoutRes: Int, list: List<ToolBean.DataDTO>?) : BaseAdapter(layoutRes) {
    init {
        list?.let { data.addAll(it) }
    }

    override fun convert(holder: RecyclerView.ViewHolder, item: Any?) {
        item as ToolBean.DataDTO
        holder.text(R.id.tv_title, item.typeName)
        val tools = holder.itemView.findViewById<ViewGroup>(R.id.fl_tools)
        // Holders are reused, so the previous group's buttons are cleared before this group's are
        // added.
        tools.removeAllViews()
        // A group with a null list gets no buttons.
        for (tool in item.list.orEmpty()) {
            val view = LayoutInflater.from(tools.context).inflate(R.layout.item_tool, tools, false) as TextView
            view.text = tool.name
            // Each button captures its own tool, so a tap opens that tool's url.
            view.setOnClickListener { WebViewFragment.startActivity(it.context, tool.url) }
            tools.addView(view)
        }
    }
}
