/*
 * Extension helpers on a ViewHolder that find a child view by id and set its text, icon or
 * visibility. Each does nothing when the row has no view with that id.
 */
package adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Small view helpers the app's adapters share. */
fun RecyclerView.ViewHolder.text(id: Int, value: CharSequence?) {
    itemView.findViewById<TextView>(id)?.text = value
}

/** Shows the mipmap named iconResName (e.g. "ic_sina"), if the app has one. */
fun RecyclerView.ViewHolder.icon(id: Int, iconResName: String?) {
    val res = itemView.resources.getIdentifier(iconResName ?: "", "mipmap", itemView.context.packageName)
    // getIdentifier gives 0 when no such mipmap exists, and the image is then left as it was.
    if (res != 0) itemView.findViewById<ImageView>(id)?.setImageResource(res)
}

fun RecyclerView.ViewHolder.visible(id: Int, shown: Boolean) {
    itemView.findViewById<View>(id)?.visibility = if (shown) View.VISIBLE else View.GONE
}
