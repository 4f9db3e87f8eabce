// Stand-in for the DJX content SDK (proprietary, not served), release name: told the notch height.
package com.bytedance.sdk.djx.proguard2.ae;

public interface h_2 {
    void a(int height);
}
