/*
 * Starts location updates when at least one permission was granted and the fragment is still
 * attached. A fragment that was detached during the request is not called.
 */
package app.home

import model.PermissionInfo
import permission.request.ResultCallback

/** The location request's answer: once granted, the weather chip starts following the location. */
class LocationResultCallback(val fragment: HomeFragment) : ResultCallback {
    override fun onResult(granted: List<PermissionInfo>, denied: List<PermissionInfo>) {
        if (granted.isNotEmpty() && fragment.isAdded) {
            fragment.startLocationUpdates()
        }
    }
}
