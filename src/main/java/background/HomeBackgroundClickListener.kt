/*
 * Handles one picker button. Type 1 saves the background choice at once. Any other type builds a
 * permission request for MANAGE_EXTERNAL_STORAGE with a rationale interceptor, and its result
 * callback passes the granted and denied lists to the gallery save.
 */
package background

import android.view.View
import cache.PermissionCache
import com.talvalix.weishillqdeepls.ui.home.activity.HomeBackgroundActivity
import impl.ManageStoragePermissionInfo
import interceptor.PermissionRationale
import model.PermissionInfo
import permission.request.PermissionRequest
import permission.request.ResultCallback

/** The picker's buttons: 0 save the shown background to the gallery (after the storage check), 1 set it. */
class HomeBackgroundClickListener(val activity: HomeBackgroundActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only type 1 skips the permission flow, so any type other than 1 takes the gallery path
        // below.
        if (type == 1) {
            HomeBackgroundActivity.saveBackgroundChoice(activity)
            return
        }
        val request = PermissionRequest(activity)
        request.callback = PermissionRationale()
        // Looks up the shared info for this permission and creates and stores it on first use, so
        // later clicks reuse one object.
        var permission: PermissionInfo? = PermissionCache.get("android.permission.MANAGE_EXTERNAL_STORAGE")
        if (permission == null) {
            permission = ManageStoragePermissionInfo()
            PermissionCache.cache["android.permission.MANAGE_EXTERNAL_STORAGE"] = permission
        }
        (request.permissions as ArrayList<PermissionInfo?>).apply { remove(permission); add(permission) }
        request.start(ResultCallback { granted, denied ->
            HomeBackgroundActivity.saveToGallery(activity, ArrayList(granted), ArrayList(denied))
        })
    }
}
