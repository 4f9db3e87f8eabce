/*
 * Passes a click on a list item, with its position and view, to a listener.
 */
package recycler

import android.view.View

/** Told of a click on a list item, with the item position. */
interface ItemClickListener {
    fun dispatchItemClick(position: Int, view: View)
}
