package app.tasks;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.talvalix.takuad.helper.NativeAdHelper;

/** Finish listener whose kind picks the target: 2 is the native ad load of a NativeAdHelper. */
public final class CodeFinishListener implements ATNativeNetworkListener {
    public final Object target;
    public final int kind;

    public CodeFinishListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded() {
        ((NativeAdHelper) target).renderAd();
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        Log.i("NativeAdUtil", "onNativeAdLoadFail:" + adError.getFullErrorInfo());
    }
}
