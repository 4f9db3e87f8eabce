package listener;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

/**
 * Ad state listener; kind 18 listens to the interstitial auto-loads (log only), kind 19 is kept by
 * the ad complaint dialog's holder.
 */
public final class AdStateListener implements ATInterstitialAutoLoadListener {
    public final int kind;

    public AdStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInterstitialAutoLoaded(String placementId) {
        Log.i("InsertAdUtil", "onInterstitialAutoLoaded:" + placementId);
    }

    @Override
    public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
        Log.i("InsertAdUtil", "onInterstitialAutoLoadFail:" + placementId + " " + adError.getFullErrorInfo());
    }
}
