// Stand-in for the DJX content SDK (proprietary, not served): the host app context it was given.
package com.bytedance.sdk.djx.utils;

import android.content.Context;

public final class HostContext {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
