/*
 * Loads and renders one native ad placement into a container inside a fragment. loadAd creates the
 * loader once, then either requests an ad behind a loading indicator or, when the loader reports
 * ready, renders straight away. renderAd takes an ad, destroys any previous one, attaches event,
 * dislike and revenue listeners, and draws it as an express ad or as a self-rendered ad bound to
 * the anchor view.
 */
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
import com.ss.ttvideoengine.MiscHelpers;
import config.AppConfig;
import loading.LoadingHelper;
import placement.AdPlacement;
import revenue.AdRevenueListener;
import app.tasks.CodeFinishListener;
import app.util.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NativeAdHelper extends AdReportUtil {
    public FragmentActivity activity;
    public ATNative nativeLoader;
    /**
     * The ad now shown; the dislike listener reads it and renderAd destroys it before taking a new
     * one.
     */
    public NativeAd nativeAd;
    public ATNativeView adContainer;
    /**
     * Self-rendered ads are bound into this view; express ads ignore it.
     */
    public View anchorView;

    /**
     * Leaves every field null, so activity, container and anchor must be set before loadAd or
     * renderAd.
     */
    public NativeAdHelper() {
    }

    public NativeAdHelper(BaseBindFragment fragment, ATNativeView adContainer, View anchorView) {
        activity = fragment.getActivity();
        this.adContainer = adContainer;
        this.anchorView = anchorView;
    }

    public final void loadAd(AdPlacement adPlacement) {
        if (AppConfig.isAdEnabled(adPlacement)) {
            // Created once and reused; later calls only request or render.
            if (nativeLoader == null) {
                nativeLoader = new ATNative(activity, "YOUR_NATIVE_PLACEMENT_ID", new CodeFinishListener(this, 2));
                nativeLoader.setAdSourceStatusListener(new AdSourceStatusListener());
            }
            if (!hasValidCache()) {
                LoadingHelper.show(activity);
                // A fresh empty extras map goes with each request.
                nativeLoader.setLocalExtra(new HashMap());
                nativeLoader.makeAdRequest();
            } else {
                renderAd();
            }
        }
    }

    public final boolean hasValidCache() {
        // Only the ready flag decides; the cache list is just logged, and a null list counts as
        // size 0.
        boolean ready = nativeLoader.checkAdStatus().isReady();
        List<ATAdInfo> caches = nativeLoader.checkValidAdCaches();
        Log.i("NativeAdUtil", "Valid Cahce size:" + (caches != null ? caches.size() : 0));
        if (caches != null) {
            Iterator<ATAdInfo> it = caches.iterator();
            while (it.hasNext()) {
                MiscHelpers.logAdInfo(it.next(), new StringBuilder("\nCahce detail:"), "NativeAdUtil");
            }
        }
        return ready;
    }

    public final void renderAd() {
        ATNative.entryAdScenario("YOUR_NATIVE_PLACEMENT_ID", "native_ad_show_1");
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("native_ad_show_1");
        builder.showCustomExt("native_ad_show_custom_ext");
        // A null ad leaves the current ad, listeners and container unchanged.
        NativeAd nativeAd = nativeLoader.getNativeAd(builder.build());
        if (nativeAd != null) {
            if (this.nativeAd != null) {
                this.nativeAd.destory();
            }
            this.nativeAd = nativeAd;
            nativeAd.setAdRevenueListener(new AdRevenueListener(14));
            this.nativeAd.setNativeEventListener(new NativeAdEventListener(this));
            this.nativeAd.setDislikeCallbackListener(new NativeAdDislikeListener(this));
            adContainer.removeAllViews();
            ATNativePrepareExInfo prepareInfo = null;
            try {
                prepareInfo = new ATNativePrepareExInfo();
                // Express ads render themselves; self-rendered ones get their material bound into
                // the anchor view with prepareInfo, whose call-to-action view is read below.
                if (this.nativeAd.isNativeExpress()) {
                    this.nativeAd.renderAdContainer(adContainer, null);
                } else {
                    CommonUtils.bindNativeAd(activity, this.nativeAd.getAdMaterial(), anchorView, prepareInfo);
                    this.nativeAd.renderAdContainer(adContainer, anchorView);
                }
            } catch (Exception e) {
                // A rendering failure is only printed; prepare and the visibility change still
                // run.
                e.printStackTrace();
            }
            // Download-type self-rendered ads update their call-to-action text with download progress
            if (!this.nativeAd.isNativeExpress() && this.nativeAd.getAdMaterial().getNativeAdInteractionType() == 1 && prepareInfo.getCtaView() != null) {
                View ctaView = prepareInfo.getCtaView();
                if (ctaView instanceof TextView) {
                    this.nativeAd.setAdDownloadListener(new AdDownloadListener(this, (TextView) ctaView));
                }
            }
            // Registers the container with the views collected in prepareInfo; for express ads
            // nothing here adds to it.
            this.nativeAd.prepare(adContainer, prepareInfo);
            // Made visible again because the close button hides the container.
            adContainer.setVisibility(View.VISIBLE);
        }
    }
}
