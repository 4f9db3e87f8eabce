// Stand-in for Umeng's (proprietary analytics SDK) debug log helper: makeUrl gives the url as is.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
