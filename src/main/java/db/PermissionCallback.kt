/*
 * Takes a permission request's outcome and, when nothing was denied, starts the picture picker for
 * a result from the scan screen.
 */
package db

import android.content.Intent
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity
import com.zhihu.matisse.ui.MatisseActivity
import model.PermissionInfo
import permission.request.ResultCallback

/**
 * A permission result handed on by kind. Kind 11: the scan screen's storage request; once granted
 * the picture picker opens, its answer coming back under the screen's pick request code.
 */
class PermissionCallback(val target: Any, val kind: Int) : ResultCallback {

    override fun onResult(granted: List<PermissionInfo>, denied: List<PermissionInfo>) {
        // The cast applies whatever the kind, so a target that is not the scan screen throws
        // ClassCastException.
        val activity = target as MultiFormatScanActivity
        // A single denied permission skips the picker.
        if (denied.isEmpty()) {
            activity.startActivityForResult(Intent(activity, MatisseActivity::class.java), activity.pickImageRequestCode)
        }
    }
}
