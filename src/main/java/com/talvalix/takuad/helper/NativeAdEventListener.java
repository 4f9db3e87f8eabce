/*
 * Receives native ad events for a helper. Only the impression callback has an effect, sending the
 * ad info to the shared report; the click, video and deep-link callbacks change no state and
 * produce no output.
 */
package com.talvalix.takuad.helper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

public final class NativeAdEventListener implements ATNativeEventExListener {
    public final NativeAdHelper adHelper;

    public NativeAdEventListener(NativeAdHelper adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public final void onAdClicked(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
        this.adHelper.getClass();
    }

    @Override
    public final void onAdImpressed(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        aTAdInfo.toString();
        this.adHelper.getClass();
        // Reporting here, once per impression, matches the interstitial path, which reports on
        // show.
        AdReportUtil.reportAdInfo(aTAdInfo);
    }

    @Override
    public final void onAdVideoEnd(ATNativeAdView aTNativeAdView) {
        this.adHelper.getClass();
    }

    @Override
    public final void onAdVideoProgress(ATNativeAdView aTNativeAdView, int progress) {
        this.adHelper.getClass();
    }

    @Override
    public final void onAdVideoStart(ATNativeAdView aTNativeAdView) {
        this.adHelper.getClass();
    }

    @Override
    public final void onDeeplinkCallback(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo, boolean isSuccess) {
        aTAdInfo.toString();
        this.adHelper.getClass();
    }
}
