package com.talvalix.takuad.helper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeView;

public final class NativeAdDislikeListener extends ATNativeDislikeListener {
    public final NativeAdHelper adHelper;

    public NativeAdDislikeListener(NativeAdHelper nativeAdHelper) {
        this.adHelper = nativeAdHelper;
    }


    @Override
    public final void onAdCloseButtonClick(ATNativeAdView aTNativeAdView, ATAdInfo aTAdInfo) {
        NativeAdHelper nativeAdHelper = this.adHelper;
        nativeAdHelper.getClass();
        if (nativeAdHelper.nativeAd != null) {
            ATNativeView aTNativeView = nativeAdHelper.adContainer;
            aTNativeView.removeAllViews();
            aTNativeView.setVisibility(8);
            nativeAdHelper.nativeAd.destory();
        }
    }
}
