/*
 * Keeps the locked orientations in a static map keyed by the activity's hashCode. unlock is
 * synchronized, so unlock calls run one at a time.
 */
package orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import java.util.HashMap;

/**
 * PermissionRequest.start locks the screen orientation while a request is shown and records it
 * here under the activity's hashCode; unlock gives it back.
 */
public final class OrientationLocker {
    public static final HashMap<Integer, Integer> lockedOrientations = new HashMap<>();

    /** True when the display is turned upside down (180 or 270 degrees). */
    public static boolean isReverse(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /** Releases the lock taken for this activity, unless it has chosen another orientation since. */
    public static synchronized void unlock(Activity activity) {
        Integer locked = lockedOrientations.remove(activity.hashCode());
        // The lock is released only while the activity still requests the locked value. E.g.
        // locked to portrait but since set to landscape leaves landscape in place, and the entry
        // is dropped either way.
        if (locked != null && activity.getRequestedOrientation() == locked)
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
