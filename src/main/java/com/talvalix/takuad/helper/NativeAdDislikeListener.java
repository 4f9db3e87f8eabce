/*
 * Handles the close button of the native ad held by its helper: it empties and hides the helper's
 * container and destroys the ad, and does nothing if no ad is held.
 */
package com.talvalix.takuad.helper;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public final class NativeAdDislikeListener extends ATNativeDislikeListener {
    public final NativeAdHelper adHelper;

    public NativeAdDislikeListener(NativeAdHelper adHelper) {
        this.adHelper = adHelper;
    }


    @Override
    public final void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo adInfo) {
        adHelper.getClass();
        if (adHelper.nativeAd != null) {
            adHelper.adContainer.removeAllViews();
            // The next successful render makes the container visible again.
            adHelper.adContainer.setVisibility(View.GONE);
            adHelper.nativeAd.destory();
        }
    }
}
