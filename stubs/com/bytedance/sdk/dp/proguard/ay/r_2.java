// Stand-in for the DP content SDK's (ByteDance, proprietary) obfuscated key/value pair factory.
package com.bytedance.sdk.dp.proguard.ay;

import java.util.AbstractMap;

public final class r_2 {
    public static Object a_2(String key, String value) {
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
