/*
 * Describes all-files access to the permission framework: it is granted on a settings page,
 * depends on the storage read and write permissions, and checks its grant differently by OS
 * version. The class carries no fields, so parceling writes nothing and reading back builds a
 * fresh, identical instance.
 */
package impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import model.PermissionInfo;
import permission.type.RuntimePermissionInfo;

/**
 * MANAGE_EXTERNAL_STORAGE (all files access), granted on a settings page. Before Android 11 the
 * storage read and write permissions stand in for it.
 */
public class ManageStoragePermissionInfo extends PermissionInfo {

    /**
     * Nothing is written, so nothing is read: every parceled copy comes back as a new instance
     * that behaves the same.
     */
    public static final Parcelable.Creator<ManageStoragePermissionInfo> CREATOR = new Parcelable.Creator<ManageStoragePermissionInfo>() {
        @Override
        public ManageStoragePermissionInfo createFromParcel(Parcel in) {
            return new ManageStoragePermissionInfo();
        }

        @Override
        public ManageStoragePermissionInfo[] newArray(int size) {
            return new ManageStoragePermissionInfo[size];
        }
    };

    @Override
    public String getName() {
        return "android.permission.MANAGE_EXTERNAL_STORAGE";
    }

    @Override
    public int getMode() {
        return 2;
    }

    @Override
    public int getMinSdk() {
        // R is API 30, Android 11.
        return Build.VERSION_CODES.R;
    }

    @Override
    public List<PermissionInfo> getDependencies() {
        // A new list is built on each call; both entries share the storage group and need API 23
        // (M).
        List<PermissionInfo> list = new ArrayList<>();
        list.add(new RuntimePermissionInfo("android.permission.READ_EXTERNAL_STORAGE", "storage_group", Build.VERSION_CODES.M));
        list.add(new RuntimePermissionInfo("android.permission.WRITE_EXTERNAL_STORAGE", "storage_group", Build.VERSION_CODES.M));
        return list;
    }

    @Override
    public boolean isGranted(Context context, boolean grouping) {
        // On Android 11 and up only the all-files grant counts; the read and write permissions are
        // not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            return Environment.isExternalStorageManager();
        // Below Android 11 both dependencies must be granted. Example: read granted and write
        // denied gives false.
        for (PermissionInfo info : getDependencies())
            if (!info.isGranted(context, grouping))
                return false;
        return true;
    }

    @Override
    public Intent getSettingIntent(Context context) {
        // The package: uri points the settings page at this app's own entry.
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    /**
     * Left empty because the class has no state to write; CREATOR matches this by reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
