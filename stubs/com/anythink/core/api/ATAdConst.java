/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.core.api;

public class ATAdConst {
    public static class KEY {
        public static final String AD_WIDTH = "key_width";
        public static final String AD_HEIGHT = "key_height";
    }
}
