/*
 * Implements two unrelated callbacks in one class, so one instance can be handed to either API.
 * The auto-load callbacks write the placement id to the info log, and on failure they also write
 * the SDK's full error text. The interceptor callback never shows anything of its own.
 */
package listener;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import java.util.List;

import app.task2.CallbackTask;
import model.PermissionInfo;
import permission.request.RequestInterceptor;

/**
 * Ad state listener; kind 18 listens to the interstitial auto-loads (log only), kind 19 is kept by
 * the ad complaint dialog's holder. Kind 13: the default interceptor of PermissionRequest, which
 * asks at once without a rationale. Kind 14: PermissionRequest's default handler.
 */
public final class AdStateListener implements ATInterstitialAutoLoadListener, RequestInterceptor {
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

    @Override
    public void request(Activity activity, List<PermissionInfo> permissions, CallbackTask task) {
        // Running the task at once brings up the system dialog; neither the activity nor the list
        // is looked at.
        task.run();
    }
}
