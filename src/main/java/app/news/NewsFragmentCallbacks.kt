/*
 * Passes the tab layout's per-tab setup and the permission result straight to the news fragment.
 */
package app.news

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import model.PermissionInfo
import permission.request.ResultCallback

/** The news tab's callbacks: each tab's title view, and the camera permission's answer. */
class NewsFragmentCallbacks(private val fragment: NewsFragment) :
    TabLayoutMediator.TabConfigurationStrategy, ResultCallback {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        fragment.configureTab(tab, position)
    }

    override fun onResult(granted: List<PermissionInfo>, denied: List<PermissionInfo>) {
        // Both lists are copied into new ArrayLists, so the fragment gets its own lists.
        fragment.openScannerIfGranted(ArrayList(granted), ArrayList(denied))
    }
}
