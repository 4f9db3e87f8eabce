/*
 * The step before each group's dialog, called with the activity and that group; the dialog waits
 * until the task runs.
 */
package permission.request;

import android.app.Activity;

import java.util.List;

import app.task2.CallbackTask;
import model.PermissionInfo;

/**
 * Asked before the system dialog of each group. Running the task shows the system dialog, so an
 * interceptor may first explain why the permissions are needed.
 */
public interface RequestInterceptor {
    void request(Activity activity, List<PermissionInfo> permissions, CallbackTask task);
}
