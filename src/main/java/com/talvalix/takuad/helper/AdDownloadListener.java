/*
 * Holds the native ad helper and the call-to-action text view that belong to one download-type ad.
 */
package com.talvalix.takuad.helper;

import android.widget.TextView;

import com.anythink.nativead.api.ATAppDownloadListener;

/** Download listener of a download-type native ad, kept with the ad's call-to-action text. */
public final class AdDownloadListener implements ATAppDownloadListener {
    /**
     * The helper of the ad this listener was created for.
     */
    public final NativeAdHelper adHelper;
    /**
     * Text view of the ad's action button.
     */
    public final TextView ctaView;

    public AdDownloadListener(NativeAdHelper adHelper, TextView ctaView) {
        this.adHelper = adHelper;
        this.ctaView = ctaView;
    }
}
