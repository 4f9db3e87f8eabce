// Stand-in for APM Insight's (proprietary) global state: the application context and config.
package com.apm.insight;

import android.content.Context;

public final class g_2 {
    public static Context a;
    public static final AlogConfig g = new AlogConfig();
}
