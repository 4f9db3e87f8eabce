/*
 * Moves a permission request on after one group is answered. It takes the next group that is
 * neither null nor empty from the shared iterator. Once none is left, it posts the result delivery
 * to the main thread.
 */
package app.task2

import android.app.Activity
import app.util3.MainThreadHolder
import manager.RequestManager
import model.PermissionInfo
import permission.request.PermissionRequest
import permission.request.RequestInterceptor

/**
 * Runs when a group has been answered: asks the next non-empty group, or, when none is left,
 * delivers the results (DispatchTask kind 1).
 */
class RequestFinishTask(
    val request: PermissionRequest,
    val groups: Iterator<*>,
    val activity: Activity,
    val manager: RequestManager,
    val interceptor: RequestInterceptor
) : Runnable {

    override fun run() {
        var group: List<PermissionInfo>? = null
        // Skips empty and null groups: with groups [[], [A], null], this run requests [A], and the
        // next run skips null and delivers.
        while (groups.hasNext() && group.isNullOrEmpty()) {
            @Suppress("UNCHECKED_CAST")
            group = groups.next() as List<PermissionInfo>?
        }
        if (group.isNullOrEmpty()) {
            // Results are posted to the main thread rather than delivered on the current one.
            MainThreadHolder.mainHandler.post(DispatchTask(request, 1))
            return
        }
        // The new task shares the same iterator, so each group is asked once, in order, across the
        // whole chain.
        PermissionRequest.requestPermissions(activity, group, manager, interceptor, RequestFinishTask(request, groups, activity, manager, interceptor))
    }
}
