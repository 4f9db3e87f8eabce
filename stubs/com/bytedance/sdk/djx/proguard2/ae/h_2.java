// Stand-in for the novel SDK's (ByteDance DJX, proprietary) notch-height callback.
package com.bytedance.sdk.djx.proguard2.ae;

public interface h_2 {
    void a(int height);
}
