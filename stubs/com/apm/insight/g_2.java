// Stand-in for APM Insight (proprietary, not served): its global state under the release names
// the app calls (a = the app context, g = the config with the file-upload URL). No upload URL.
package com.apm.insight;

import android.content.Context;

public final class g_2 {
    public static Context a;
    public static final g_2 g = new g_2();

    public String fileUploadUrl;
}
