package com.talvalix.takuad.helper;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.talvalix.weishillqdeepls.base.fragment.BaseBindFragment;

import adsource.AdSourceStatusListener;
import com.ss.ttvideoengine.h_2;
import config.AppConfig;
import loading.LoadingHelper;
import placement.AdPlacement;
import revenue.AdRevenueListener;
import app.tasks.CodeFinishListener;
import app.util.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Loads one native placement and renders it into adContainer. anchorView is used as the layout for
 * self-rendered ads.
 */
public final class NativeAdHelper extends AdReportUtil {
    public FragmentActivity activity;
    public ATNative nativeLoader;
    public NativeAd nativeAd;
    public ATNativeView adContainer;
    public View anchorView;

    public NativeAdHelper() {
    }

    public NativeAdHelper(BaseBindFragment baseFragment, ATNativeView aTNativeView, View view) {
        activity = baseFragment.getActivity();
        this.adContainer = aTNativeView;
        this.anchorView = view;
    }

    public final void loadAd(AdPlacement adPlacement) {
        if (AppConfig.isAdEnabled(adPlacement)) {
            // The loader is created once and reused, so later calls can draw on its cache.
            if (nativeLoader == null) {
                nativeLoader = new ATNative(activity, "YOUR_NATIVE_PLACEMENT_ID", new CodeFinishListener(this, 2));
                nativeLoader.setAdSourceStatusListener(new AdSourceStatusListener());
            }
            // A cached ad renders at once. Otherwise a request is sent behind a loading indicator,
            // and the result arrives through the listener given to ATNative.
            if (!hasValidCache()) {
                LoadingHelper.show(activity);
                HashMap hashMap = new HashMap();
                nativeLoader.setLocalExtra(hashMap);
                nativeLoader.makeAdRequest();
            } else {
                renderAd();
            }
        }
    }

    /**
     * Readiness comes from checkAdStatus alone; the cache list is only logged. nativeLoader must
     * already be set.
     */
    public final boolean hasValidCache() {
        ATNative aTNative = nativeLoader;
        boolean ready = aTNative.checkAdStatus().isReady();
        List<ATAdInfo> checkValidAdCaches = aTNative.checkValidAdCaches();
        Log.i("NativeAdUtil", "Valid Cahce size:" + (checkValidAdCaches != null ? checkValidAdCaches.size() : 0));
        if (checkValidAdCaches != null) {
            Iterator<ATAdInfo> it = checkValidAdCaches.iterator();
            while (it.hasNext()) {
                h_2.r(it.next(), new StringBuilder("\nCahce detail:"), "NativeAdUtil");
            }
        }
        return ready;
    }

    public final void renderAd() {
        View view = anchorView;
        ATNative.entryAdScenario("YOUR_NATIVE_PLACEMENT_ID", "native_ad_show_1");
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("native_ad_show_1");
        builder.showCustomExt("native_ad_show_custom_ext");
        // Null when no ad is available, in which case the current ad and container are left as
        // they are.
        NativeAd nativeAd = nativeLoader.getNativeAd(builder.build());
        if (nativeAd != null) {
            // The previous ad is destroyed before it is replaced, so only one ad holds the
            // container.
            NativeAd aTNativeAd = this.nativeAd;
            if (aTNativeAd != null) {
                aTNativeAd.destory();
            }
            this.nativeAd = nativeAd;
            nativeAd.setAdRevenueListener(new AdRevenueListener(14));
            this.nativeAd.setNativeEventListener(new NativeAdEventListener(this));
            this.nativeAd.setDislikeCallbackListener(new NativeAdDislikeListener(this));
            ATNativeView aTNativeView = adContainer;
            aTNativeView.removeAllViews();
            ATNativePrepareExInfo aTNativePrepareExInfo = null;
            try {
                aTNativePrepareExInfo = new ATNativePrepareExInfo();
                // Express ads draw their own view. Self-rendered ads first bind their material
                // into anchorView.
                if (this.nativeAd.isNativeExpress()) {
                    this.nativeAd.renderAdContainer(aTNativeView, null);
                } else {
                    CommonUtils.bindNativeAd(activity, this.nativeAd.getAdMaterial(), view, aTNativePrepareExInfo);
                    this.nativeAd.renderAdContainer(aTNativeView, view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Download-type self-rendered ads update their call-to-action text with download progress
            if (!this.nativeAd.isNativeExpress() && this.nativeAd.getAdMaterial().getNativeAdInteractionType() == 1 && aTNativePrepareExInfo.getCtaView() != null) {
                View ctaView = aTNativePrepareExInfo.getCtaView();
                if (ctaView instanceof TextView) {
                    this.nativeAd.setAdDownloadListener(new AdDownloadListener(this, (TextView) ctaView));
                }
            }
            // prepare runs after rendering and binding, using the views collected in the prepare
            // info.
            this.nativeAd.prepare(aTNativeView, aTNativePrepareExInfo);
            // Made visible again because the close button hides the container (0 is View.VISIBLE).
            aTNativeView.setVisibility(0);
        }
    }
}
