/*
 * Checks whether a list of permissions is already granted.
 */
package app.util3;

import android.content.Context;

import java.util.List;

import model.PermissionInfo;

/** Grant checks over a list of permissions. */
public final class PermissionChecks {

    /** True when every permission is granted already, so nothing needs asking. */
    public static boolean shouldSkip(Context context, List<PermissionInfo> permissions) {
        for (PermissionInfo info : permissions)
            if (!info.isGranted(context, false))
                return false;
        // An empty list counts as all granted.
        return true;
    }
}
