package db

import model.PermissionInfo
import permission.request.ResultCallback

/**
 * A permission result handed on by kind. Kind 11: the scan screen's storage request (its action
 * comes with that screen).
 */
class PermissionCallback(val target: Any, val kind: Int) : ResultCallback {

    override fun onResult(granted: List<PermissionInfo>, denied: List<PermissionInfo>) {
    }
}
