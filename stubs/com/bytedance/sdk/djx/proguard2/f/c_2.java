// Stand-in for the DJX content SDK (proprietary, not served), release name: the event reporter
// (a), which reports nothing here.
package com.bytedance.sdk.djx.proguard2.f;

import com.bytedance.sdk.nov.api.model.NovStory;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void a(NovStory story, String from) {
    }
}
