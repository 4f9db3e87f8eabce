/*
 * Holds the name, group and first API level as final fields and writes them to a Parcel in that
 * order. CREATOR reads them back. The grant check treats the permission as held on devices older
 * than minSdk.
 */
package permission.type;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import model.PermissionInfo;

/** A dangerous permission asked through the system dialog, with its group and first API level. */
public class RuntimePermissionInfo extends PermissionInfo {

    /**
     * Reads name, group and minSdk in the order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    public static final Parcelable.Creator<RuntimePermissionInfo> CREATOR = new Parcelable.Creator<RuntimePermissionInfo>() {
        @Override
        public RuntimePermissionInfo createFromParcel(Parcel in) {
            return new RuntimePermissionInfo(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public RuntimePermissionInfo[] newArray(int size) {
            return new RuntimePermissionInfo[size];
        }
    };

    private final String name;
    private final String group;
    private final int minSdk;

    public RuntimePermissionInfo(String name, String group, int minSdk) {
        this.name = name;
        this.group = group;
        this.minSdk = minSdk;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public int getMode() {
        // Always mode 1, so FragmentRequestManager shows the system dialog and not a settings
        // page.
        return 1;
    }

    @Override
    public int getMinSdk() {
        return minSdk;
    }

    /** Older devices have no such permission: it counts as granted there. */
    @Override
    public boolean isGranted(Context context, boolean grouping) {
        // E.g. minSdk 33 on an API 30 device returns true with no lookup; on API 33 and up
        // checkSelfPermission decides.
        return Build.VERSION.SDK_INT < minSdk || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(group);
        dest.writeInt(minSdk);
    }
}
