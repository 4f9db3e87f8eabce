// Stand-in for the Pangle SDK's logger (proprietary, not served), under its release name.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class sl {
    public static void ms(Throwable e) {
        Log.e("sl", "error", e);
    }
}
