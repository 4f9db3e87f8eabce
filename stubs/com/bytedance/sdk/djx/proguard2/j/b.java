// Stand-in for a DJX SDK (ByteDance, proprietary) release-named class: made from the reader's
// retained state and its pull layout (HomeLazyFactory kind 2).
package com.bytedance.sdk.djx.proguard2.j;

import com.bytedance.sdk.djx.proguard2.p.i_2;

public class b {
    public b(i_2 retain, Object pullLayout) {
    }
}
