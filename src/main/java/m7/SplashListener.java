/*
 * Writes each load outcome of the preload to the info log under one tag: loaded with its timeout
 * flag, timed out, or no fill with the SDK's full error text. The show, click and dismiss
 * callbacks are empty, and kind is only stored.
 */
package m7;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.ATSplashAdExtraInfo;

/** Listener of the preloaded splash ad: it only logs; the next splash screen shows the ad. */
public final class SplashListener implements ATSplashAdListener {
    public final int kind;

    public SplashListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i("SplashListener", "preload onAdLoaded, isTimeout:" + isTimeout);
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i("SplashListener", "preload onAdLoadTimeout");
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("SplashListener", "preload onNoAdError:" + adError.getFullErrorInfo());
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {
    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
    }
}
