// Stand-in for the novel SDK's (ByteDance DJX, proprietary) event receiver interface.
package com.bytedance.sdk.djx.proguard2.u;

public interface c_2 {
    void onReceive(Object event);
}
