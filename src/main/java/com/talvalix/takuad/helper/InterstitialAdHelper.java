/*
 * Shows one interstitial placement through the auto-load API for an activity or a fragment's
 * activity. loadAd initialises the auto-ad with the shared state listener, registers the placement
 * and shows it at once if ready, otherwise checks once more after two seconds. removePlacements
 * later unregisters every placement recorded in the map.
 */
package com.talvalix.takuad.helper;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATShowConfig;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.hfd.common.base.BaseFragment;
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity;

import config.AppConfig;
import listener.AdStateListener;
import placement.AdPlacement;
import revenue.AdRevenueListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InterstitialAdHelper extends AdReportUtil {
    public final AdStateListener adStateListener = new AdStateListener(18);
    public final InsertAdEventListener interstitialListener = new InsertAdEventListener();
    /**
     * Keys are the registered placement IDs; values are unused, and the map gives removal a
     * duplicate-free set.
     */
    public final HashMap placementIds = new HashMap();
    public final FragmentActivity activity;

    public InterstitialAdHelper(BaseFragment baseFragment) {
        activity = baseFragment.getActivity();
    }

    public InterstitialAdHelper(BaseBindActivity activity) {
        this.activity = activity;
    }

    public final void loadAd(AdPlacement adPlacement) {
        if (AppConfig.isAdEnabled(adPlacement)) {
            // Runs on every load, not just the first.
            ATInterstitialAutoAd.init(activity, null, adStateListener);
            placementIds.put("YOUR_INTERSTITIAL_PLACEMENT_ID", Boolean.TRUE);
            ATInterstitialAutoAd.addPlacementId("YOUR_INTERSTITIAL_PLACEMENT_ID");
            if (ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                showAd();
            } else {
                (new Handler()).postDelayed(() -> { if (ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) showAd(); }, 2000L);
            }
        }
    }

    public final void removePlacements() {
        Iterator it = placementIds.entrySet().iterator();
        while (it.hasNext()) {
            // Entries stay in the map, so a later call unregisters them again.
            ATInterstitialAutoAd.removePlacementId((String) ((Map.Entry) it.next()).getKey());
        }
    }

    public final void showAd() {
        // Entering the scenario first ties this show to the same scenario ID set in the config
        // below.
        ATInterstitial.entryAdScenario("YOUR_INTERSTITIAL_PLACEMENT_ID", "interstitial_ad_show_1");
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("interstitial_ad_show_1");
        builder.showCustomExt("interstitial_ad_show_custom_ext");
        ATInterstitialAutoAd.show(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID", builder.build(), interstitialListener, new AdRevenueListener(14));
    }
}
