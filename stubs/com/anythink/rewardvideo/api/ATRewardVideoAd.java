/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoFill;

import java.util.Map;

/** A rewarded video that never loads: load reports onRewardedVideoAdFailed; no reward is ever given. */
public class ATRewardVideoAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void load() {
        NoFill.post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailed(new AdError());
        });
    }

    /**
     * Shows nothing and rewards nothing here; TopOn plays a ready ad and reports through the
     * listener.
     */
    public void show(Activity activity, ATShowConfig showConfig) {
    }
}
