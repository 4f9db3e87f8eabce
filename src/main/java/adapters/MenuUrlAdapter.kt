/*
 * Binds home shortcuts or search-history strings, chosen by the item's class. Three property
 * aliases sit over the base adapter's edit flag and listeners. Changing edit mode affects only
 * later binds, so the list must be refreshed to show or hide the delete icons.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import listener.ItemChildClickListener
import listener.OnItemClickListener
import recycler.BaseAdapter

/**
 * Type 0: the home shortcut grid (HomeUrlBean); type 1: the search history chips (String). In edit
 * mode each item shows its delete icon (iv_del), whose click goes to childClickListener.
 */
class MenuUrlAdapter(@JvmField val type: Int) :
    BaseAdapter(if (type == 0) R.layout.item_home else R.layout.item_search_history) {
    var isEditMode = false

    /** The names HomeFragment uses. */
    var editable: Boolean
        get() = isEditMode
        set(value) { isEditMode = value }
    var menuListener: ItemChildClickListener?
        get() = childClickListener
        set(value) { childClickListener = value }
    var onItemClickListener: OnItemClickListener?
        get() = itemClickListener
        set(value) { itemClickListener = value }

    init {
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: RecyclerView.ViewHolder, item: Any?) {
        if (item is HomeUrlBean) {
            holder.text(R.id.tv_title, item.title)
            holder.icon(R.id.iv_icon, item.iconResName)
        } else {
            // Any item that is not a HomeUrlBean is cast to a nullable String, so only those two
            // kinds may be in data.
            holder.text(R.id.tv_title, item as String?)
        }
        holder.visible(R.id.iv_del, isEditMode)
    }
}
