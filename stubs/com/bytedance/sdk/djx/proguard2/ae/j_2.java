// Stand-in for the DJX content SDK (proprietary, not served), release name: gives the notch height.
package com.bytedance.sdk.djx.proguard2.ae;

public interface j_2 {
    void a(h_2 callback);
}
