// Stand-in for the novel reader SDK's (ByteDance, proprietary) reader layout, release names:
// p.a() the pull layout, p.b() the retained state (HomeLazyFactory kind 2).
package com.bytedance.sdk.nov.core.reader.impl.widget;

public class NovReaderLayout {
    public final Parts p = new Parts();

    public static class Parts {
        public Object a() {
            return null;
        }

        public Object b() {
            return null;
        }
    }
}
