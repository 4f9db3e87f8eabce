/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdRevenueListener;

/** A loaded native ad; ATNative of this stand-in never gives one. */
public abstract class NativeAd {
    public abstract void setAdRevenueListener(ATAdRevenueListener listener);

    public abstract void setNativeEventListener(ATNativeEventExListener listener);

    public abstract void setDislikeCallbackListener(ATNativeDislikeListener listener);

    public abstract void setAdDownloadListener(ATAppDownloadListener listener);

    public abstract boolean isNativeExpress();

    public abstract ATNativeMaterial getAdMaterial();

    public abstract void renderAdContainer(ATNativeView container, View selfRenderView);

    public abstract void prepare(ATNativeView container, ATNativePrepareExInfo prepareInfo);

    public abstract void destory();
}
