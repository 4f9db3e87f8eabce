/*
 * Opens url in the in-app browser through the context of the view it was built with, whichever
 * view was clicked.
 */
package adview

import android.view.View
import ui.search.WebViewFragment

/** Opens an ad app's function, privacy or permission page (kind 1) in the in-app browser. */
class AdClickListener(val url: String?, val view: View, val kind: Int = 1) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewFragment.startActivity(view.context, url ?: "")
    }
}
