/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoFill;

/** Auto-loading interstitials: each added placement's load fails with no fill; none is ever ready. */
public class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener listener;

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener loadListener) {
        listener = loadListener;
    }

    public static void addPlacementId(String... placementIds) {
        final ATInterstitialAutoLoadListener l = listener;
        for (String id : placementIds) {
            NoFill.post(() -> {
                if (l != null) l.onInterstitialAutoLoadFail(id, new AdError());
            });
        }
    }

    public static void removePlacementId(String... placementIds) {
    }

    /**
     * Always false in this stub; TopOn returns true once a placement's auto-load has an ad cached.
     */
    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATShowConfig showConfig,
                            ATInterstitialAutoEventListener eventListener, ATAdRevenueListener revenueListener) {
    }
}
