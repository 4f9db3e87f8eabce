/*
 * Stops a permission request to show an explanation dialog first. The dialog cannot be cancelled,
 * and its one button hands the pending task to DialogClickListener.
 */
package interceptor

import android.app.Activity
import android.app.AlertDialog
import app.task2.CallbackTask
import com.talvalix.weishillqdeepls.fragment.wode.DialogClickListener
import model.PermissionInfo
import permission.request.RequestInterceptor

/**
 * Tells the user why the app asks before the system dialog shows; its button runs the task that
 * shows the system dialog.
 */
class PermissionRationale : RequestInterceptor {

    override fun request(activity: Activity, permissions: List<PermissionInfo>, task: CallbackTask) {
        // distinct merges permissions that share a purpose, so read and write storage give one
        // phrase; the phrases are joined with 、.
        val uses = permissions.map { describe(it.name) }.distinct().joinToString("、")
        AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage("需要$uses，请在接下来的系统窗口中允许。")
            .setCancelable(false)
            .setPositiveButton("去授权", DialogClickListener(task, 3))
            .show()
    }

    /**
     * Matching is by substring and in order, so any name without LOCATION or CAMERA counts as
     * storage.
     */
    private fun describe(name: String): String = when {
        name.contains("LOCATION") -> "位置权限，用于显示当地天气"
        name.contains("CAMERA") -> "相机权限，用于扫码"
        else -> "存储权限，用于读取和保存图片"
    }
}
