// Stand-in for the DP content SDK's (ByteDance, proprietary) obfuscated clock utility r: a() is the
// instance, c() the current time in ms.
package com.bytedance.sdk.dp.utils;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 a() {
        return INSTANCE;
    }

    public long c() {
        return System.currentTimeMillis();
    }
}
