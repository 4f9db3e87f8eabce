/*
 * Base of every permission the request code handles. Subclasses give the name, the mode and the
 * first API level. They may also override the group, the older replacements and the grant check.
 * By default a permission is asked alone and has no replacements. Its settings page is the app
 * details page, and the request fails fast when the manifest lacks it.
 */
package model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import core.ManifestAttributes;

/**
 * One permission as PermissionRequest asks for it. Mode 1 permissions go through the system
 * dialog, mode 2 ones through a settings page. Each subclass declares a public static final
 * Parcelable.Creator of its own type named CREATOR (checked in debuggable builds).
 */
public abstract class PermissionInfo implements Parcelable {

    public abstract String getName();

    public abstract int getMode();

    /** The API level the permission appeared in. Below it, its dependencies stand in for it. */
    public abstract int getMinSdk();

    /** The targetSdkVersion an app needs before it may ask for this permission. */
    public int getMinTargetSdk(Activity activity) {
        // By default, e.g. a permission added at API 33 also needs a target of 33.
        return getMinSdk();
    }

    /** Permissions of one group are asked together. Null asks this one alone. */
    public String getGroup() {
        return null;
    }

    /** The older permissions asked instead when the device is older than getMinSdk. */
    public List<PermissionInfo> getDependencies() {
        return null;
    }

    /** The flag is the caller's (false when results are sorted, true when groups are built). */
    public abstract boolean isGranted(Context context, boolean grouping);

    /** The page that grants a mode 2 permission. */
    public Intent getSettingIntent(Context context) {
        // By default this is the app's details screen in system settings, addressed by a package:
        // URI.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    /** A permission the manifest does not declare is always denied, so asking for it is a slip. */
    public void checkDeclared(Activity activity, List<PermissionInfo> permissions, ManifestAttributes manifest, ArrayList items, int index) {
        // index comes from findIndex, so any negative value means the name is missing from the
        // uses-permission list.
        if (index < 0)
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + getName() + "\" />");
    }

    /** Checks against the rest of the request; plain permissions have none. */
    public void prepare(Activity activity, List<PermissionInfo> permissions) {
    }

    /** The position of the permission among the manifest's uses-permission names, or -1. */
    public static int findIndex(String name, ArrayList items) {
        // A null list also gives -1, so checkDeclared would throw for it.
        return items == null ? -1 : items.indexOf(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }
}
