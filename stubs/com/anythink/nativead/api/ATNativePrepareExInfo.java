/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/** Collects the views of a self-rendered ad for NativeAd.prepare. */
public class ATNativePrepareExInfo {
    private View ctaView;

    public void setCtaView(View view) {
        ctaView = view;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setTitleView(View view) {
    }

    public void setDescView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMainImageView(View view) {
    }

    public void setAdLogoView(View view) {
    }

    public void setAdFromView(View view) {
    }

    public void setCloseView(View view) {
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {
    }

    public void setClickViewList(List<View> views) {
    }

    public void setAppInfoClickViewList(List<View> views) {
    }

    public void setPermissionClickViewList(List<View> views) {
    }

    public void setPrivacyClickViewList(List<View> views) {
    }
}
