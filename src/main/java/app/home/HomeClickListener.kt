/*
 * Routes a click by its type: 0 opens SearchActivity, 1 shows the settings popup, and any other
 * value asks HomeFragment for location permission.
 */
package app.home

import android.view.View
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity

class HomeClickListener(val owner: HomeFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> owner.toClass(SearchActivity::class.java)

            1 -> HomeFragment.syncSettingPop(owner)

            else -> {
                HomeFragment.requestLocationPermission(owner)
            }
        }
    }
}
