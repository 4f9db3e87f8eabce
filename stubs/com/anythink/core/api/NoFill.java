/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Reports a load's no-fill on the main thread, after the call returns, as the SDK's callbacks come. */
public final class NoFill {
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
