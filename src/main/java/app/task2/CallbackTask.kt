/*
 * Resumes a permission chain after an interceptor: unless the screen is gone, asks the manager to
 * request the group in the given mode, with the task that moves on to the next group.
 */
package app.task2

import android.app.Activity
import manager.RequestManager
import model.PermissionInfo
import permission.request.RequestInterceptor
import utils.PermissionUtils

/**
 * What an interceptor runs to go on with a group: it shows the system dialog (mode 1) or the
 * settings page (mode 2) and then runs finishTask, which asks the next group.
 */
class CallbackTask(
    val manager: RequestManager,
    val permissions: List<PermissionInfo>,
    val mode: Int,
    val interceptor: RequestInterceptor,
    val activity: Activity,
    val finishTask: RequestFinishTask
) : Runnable {

    override fun run() {
        // A closed screen ends the chain without a result, as in PermissionRequest.notifyResults.
        if (PermissionUtils.isActivityGone(activity)) return
        // finishTask runs after this request, which is how the chain reaches the next group.
        manager.request(permissions, mode, finishTask)
    }
}
