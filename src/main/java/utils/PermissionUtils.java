/*
 * Helpers for permission requests: checking whether an activity is gone, finding the activity
 * behind a context, comparing package and group names, and keeping permission lists without
 * duplicates by name.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.PermissionInfo;

/** Small helpers of PermissionRequest. */
public final class PermissionUtils {

    public static boolean isActivityGone(Activity activity) {
        // A null activity counts as gone, as does one that is finishing or already destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The activity behind a context, unwrapping ContextWrappers, or null. */
    public static Activity findActivity(Context context) {
        // Walks the chain of base contexts until it reaches an Activity. An application context
        // ends the loop with null, because its base isn't a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean matchesPackage(String packageName, String manifestPackage) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(packageName, manifestPackage);
    }

    /** Compares by name, so two objects for one permission count as the same. */
    public static boolean containsPermission(List<PermissionInfo> permissions, PermissionInfo permission) {
        // A linear scan, where a null name matches another null name.
        for (PermissionInfo info : permissions)
            if (TextUtils.equals(info.getName(), permission.getName()))
                return true;
        return false;
    }

    public static List<PermissionInfo> wrapAsList(PermissionInfo[] permissions) {
        // Returns a new ArrayList, so the list can grow and shrink, unlike Arrays.asList on its
        // own.
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static boolean isSameGroup(String group, String other) {
        // An empty or null group never matches, not even another empty group.
        return !TextUtils.isEmpty(group) && group.equals(other);
    }
}
