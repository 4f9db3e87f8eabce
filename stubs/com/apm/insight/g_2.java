// Stand-in for APM Insight (proprietary, not served): its global state under the release names
// the app calls (a = the app context, g = the config, which has no upload URL).
package com.apm.insight;

import android.content.Context;

public final class g_2 {
    public static Context a;
    public static final AlogConfig g = new AlogConfig();
}
