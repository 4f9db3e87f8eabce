// Stand-in for the novel SDK's (ByteDance DJX, proprietary) reader settings base: c = its prefs,
// d(int) page-turn mode, l()/m() max/min text size, m(int) size unit, a()/b() title/paragraph size.
package com.bytedance.sdk.djx.proguard2.ac;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class j_2 {
    protected final SharedPreferences c;
    protected final float density;
    private int pageTurnMode;

    public j_2(Application application) {
        c = application.getSharedPreferences("reader_lib", Context.MODE_PRIVATE);
        density = application.getResources().getDisplayMetrics().density;
    }

    public void d(int mode) { pageTurnMode = mode; }
    public int l() { return m(40); }
    public int m() { return m(12); }
    public int m(int dp) { return Math.round(dp * density); }
    public int a() { return m(28); }
    public int b() { return m(23); }
}
