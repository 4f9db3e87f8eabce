/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoFill;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A native ad loader without ads: makeAdRequest reports onNativeAdLoadFail, getNativeAd gives null. */
public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        NoFill.post(() -> listener.onNativeAdLoadFail(new AdError()));
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo();
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return Collections.emptyList();
    }

    /**
     * Always null in this stub; TopOn gives the loaded ad once onNativeAdLoaded has fired.
     */
    public NativeAd getNativeAd(ATShowConfig showConfig) {
        return null;
    }
}
