// Stand-in for a DJX SDK (ByteDance, proprietary) release-named class: the reader's retained state.
package com.bytedance.sdk.djx.proguard2.p;

public class i_2 {
}
