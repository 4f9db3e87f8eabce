/*
 * Handles the news screen's button clicks. Modes 0 and 1 both open the search screen from the
 * owner fragment. Any other mode builds a camera permission request for the owner's activity and
 * hands the outcome to a NewsFragmentCallbacks made for the owner.
 */
package app.news

import android.os.Build
import android.view.View
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity
import cache.PermissionCache
import model.PermissionInfo
import permission.request.PermissionRequest
import permission.type.RuntimePermissionInfo
import interceptor.PermissionRationale

class NewsActionClickListener(
    val owner: NewsFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> owner.toClass(SearchActivity::class.java)
            1 -> owner.toClass(SearchActivity::class.java)
            else -> {
                PermissionRequest().apply {
                    val permissions = ArrayList<PermissionInfo>()
                    this.permissions = permissions
                    buffer = owner
                    this.context = owner.getActivity()
                    callback = PermissionRationale()
                    // The camera permission info comes from the shared PermissionCache. On a miss
                    // it is created and stored, so later clicks reuse the same object.
                    var info = PermissionCache.get("android.permission.CAMERA")
                    if (info == null) {
                        info = RuntimePermissionInfo("android.permission.CAMERA", null, Build.VERSION_CODES.M)
                        PermissionCache.cache.put("android.permission.CAMERA", info)
                    }
                    // Removing before adding keeps at most one entry for this permission in the
                    // list.
                    permissions.remove(info)
                    permissions.add(info)
                    // start runs only after permissions, buffer, context and callback are all set
                    // above.
                    start(NewsFragmentCallbacks(owner))
                }
            }
        }
    }
}
