/*
 * A static helper with no state; each call creates and shows a new short toast.
 */
package loading;

import android.content.Context;
import android.widget.Toast;

/** Tells that an ad is loading. A toast, as callers may hand the application context. */
public final class LoadingHelper {
    public static void show(Context context) {
        Toast.makeText(context, "加载中…", Toast.LENGTH_SHORT).show();
    }
}
