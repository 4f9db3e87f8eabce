/*
 * Lets one listener class serve several SearchActivity buttons, picking the action by the actionId
 * fixed at construction.
 */
package ui.search

import android.view.View
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity

class SearchActivityClickListener(
    val activity: SearchActivity,
    val actionId: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> activity.finish()
            1 -> SearchActivity.onKeywordsClearClick(activity)
            2 -> SearchActivity.onSearchClick(activity)
            3 -> SearchActivity.onHistoryClearClick(activity)
            4 -> SearchActivity.onHistoryToggleClick(activity)
            else -> SearchActivity.onEngineSelectClick(activity)
        }
    }


}
