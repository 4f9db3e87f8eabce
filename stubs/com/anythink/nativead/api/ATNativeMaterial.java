/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATShakeViewListener;

import java.util.List;
import java.util.Map;

/** The material of a self-rendered native ad; this stand-in has none. */
public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getAdType();

    int getNativeType();

    double getVideoDuration();

    View getAdMediaView(Object... args);

    View getAdIconView();

    String getIconImageUrl();

    String getMainImageUrl();

    int getMainImageWidth();

    int getMainImageHeight();

    int getVideoWidth();

    int getVideoHeight();

    double getAppPrice();

    int getAppCommentNum();

    String getCallToActionText();

    Double getStarRating();

    String getVideoUrl();

    String getAdChoiceIconUrl();

    String getAdFrom();

    List<String> getImageUrlList();

    Map<String, Object> getNetworkInfoMap();

    ATAdAppInfo getAdAppInfo();

    int getNativeAdInteractionType();

    String getAdvertiserName();

    Object getNativeCustomVideo();

    Bitmap getAdLogo();

    View getAdLogoView();

    int getNativeExpressWidth();

    int getNativeExpressHeight();

    View getShakeView(int width, int height, ATShakeViewListener listener);

    View getSlideView(int width, int height, int repeat, ATShakeViewListener listener);
}
