// Stand-in for the Pangle SDK's plugin storage helper (proprietary, not served), under its release
// name: there is no plugin directory; a given path is taken as it is.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public final class xr_2 {
    public static File ms(Context context) {
        return null;
    }

    public static File ms(Context context, String path, int mode) {
        return new File(path);
    }
}
