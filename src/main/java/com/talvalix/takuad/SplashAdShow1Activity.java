/*
 * Shows a full-screen splash ad for the placement passed in the launching intent, and at the same
 * time loads a second splash ad for a fixed placement, sized to the screen. onCreate shows the
 * first ad at once if one is cached; otherwise it shows a loading indicator and requests one. The
 * SDK callbacks then show the ad, or leave the screen when there is no fill or the ad is
 * dismissed. Each exit goes through jumpToMainActivity, which shares the hasResumedOnce flag with
 * onPause and onResume, so a dismissal while the screen is in the background is acted on only when
 * the user returns. A real exit starts SplashAdShow2Activity only if the preloaded ad is ready,
 * and then finishes this screen.
 */
package com.talvalix.takuad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.talvalix.takuad.helper.AdReportUtil;
import com.talvalix.weishillqdeepls.R;

import d1.SplashAdCustomRender;

import j7.SplashEyeAdHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingHelper;

import a8.AppConfig;

import p7.SplashZoomOutManager;

import revenue.AdRevenueListener;

import m7.SplashListener;

import adsource.AdSourceStatusListener;

/**
 * Splash ad show activity
 */
public class SplashAdShow1Activity extends Activity implements ATSplashExListener {
    /**
     * The ad shown on this screen; its callbacks come back to this activity, which is the listener
     * passed at construction.
     */
    public ATSplashAd splashAd;

    public FrameLayout adContainer;
    /**
     * Loaded here so the next screen can show it; jumpToMainActivity opens that screen only when
     * this ad is ready.
     */
    public ATSplashAd preloadSplashAd;
    public TextView captionView;

    /**
     * True between onResume and onPause; onAdLoaded checks it because the ad is shown only while
     * in the foreground.
     */
    public boolean isResumed;
    /**
     * Set on the first real exit so that later callbacks, such as a dismissal followed by the
     * pendingShow path in onResume, do not start the next screen or finish twice.
     */
    public boolean jumped;
    /**
     * Set when a load completes while paused; onResume clears it and then either shows the ad or
     * leaves.
     */
    public boolean pendingShow;

    /**
     * Passing zero for both arguments of overridePendingTransition selects no animation.
     */
    public static final int NO_TRANSITION_ANIM = 0;

    public SplashAdShow1Activity() {
        new Handler(Looper.getMainLooper());
        jumped = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash); // 加载布局

        String placementId = getIntent().getStringExtra("placementId");

        adContainer = findViewById(R.id.ad_container);

        captionView = findViewById(R.id.captionTxtView);
        int captionLength = AppConfig.getCaptionText().length();
        // Shows the last ten characters of the configured caption; for example, a 25-character
        // text yields substring(15, 25), which is characters 15 to 24.
        captionView.setText(AppConfig.getCaptionText().substring(captionLength - 10, captionLength));

        // The last argument is the load timeout in milliseconds, the same as the 5 * 1000 used for
        // the preload ad.
        splashAd = new ATSplashAd(SplashAdShow1Activity.this, placementId, this, 5000);
        splashAd.setAdRevenueListener(new AdRevenueListener(11));
        /**Set universal ad template*/
        SplashAdCustomRender customRender = new SplashAdCustomRender();
        customRender.context = getApplicationContext();
        splashAd.setNativeAdCustomRender(customRender);

        //Add ad load status monitoring (no interface callback required)
        splashAd.setAdSourceStatusListener(new AdSourceStatusListener());
        // A cached ad is shown right away in the container; otherwise onAdLoaded or onNoAdError
        // continues the flow once the request ends.
        if (splashAd.isAdReady()) {
            Log.i("SplashAdShow1Activity", "SplashAd is ready to show.");

            /**Show ad*/
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.scenarioId("splash_ad_show_1");
            builder.showCustomExt("splash_ad_show_custom_ext");
            splashAd.show(SplashAdShow1Activity.this, adContainer, null, builder.build());
        } else {
            Log.i("SplashAdShow1Activity", "SplashAd isn't ready to show, start to request.");
            LoadingHelper.show(getApplicationContext());
            splashAd.loadAd();
        }

        // Preload the next splash ad, sized to 85% of the screen along the long side
        final Configuration configuration = this.getResources().getConfiguration();
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int width = 0;
        int height = 0;
        // Example: portrait 1080x2400 gives width 1080 and height (int)(2400 * 0.85) = 2040;
        // landscape 2400x1080 gives width 2040 and height 1080.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = (int) (displayMetrics.widthPixels * 0.85d);
            height = displayMetrics.heightPixels;

        } else {
            width = displayMetrics.widthPixels;
            height = (int) (displayMetrics.heightPixels * 0.85d);

        }
        preloadSplashAd = new ATSplashAd(this, "b696f25c42608e", new SplashListener(0), 5 * 1000);
        Map<String, Object> localMap = new HashMap<>();
        // The computed size goes to the SDK as local extras before loadAd, so the preload request
        // carries it.
        localMap.put(ATAdConst.KEY.AD_WIDTH, width);
        localMap.put(ATAdConst.KEY.AD_HEIGHT, height);
        preloadSplashAd.setLocalExtra(localMap);
        preloadSplashAd.setAdSourceStatusListener(new AdSourceStatusListener());
        preloadSplashAd.setAdRevenueListener(new AdRevenueListener(14));
        if (preloadSplashAd != null) {
            SplashAdCustomRender preloadRender = new SplashAdCustomRender();
            preloadRender.context = getApplicationContext();
            preloadSplashAd.setNativeAdCustomRender(preloadRender);
            preloadSplashAd.loadAd();
        }

        // Checked directly after loadAd, so this mostly reports whether an ad was already cached
        // for the placement.
        if (preloadSplashAd.checkAdStatus().isReady()) {
            Log.i("SplashAdShow1Activity", "SplashAd is ready to show.");
        } else {
            Log.i("SplashAdShow1Activity", "SplashAd isn't ready to show.");
        }
        //Check the cache information

        List<ATAdInfo> caches = preloadSplashAd.checkValidAdCaches();


        // Logging only; the cache list is not used further.
        Log.i("SplashAdShow1Activity", "Valid Cahce size:" + (caches != null ? caches.size() : 0));
        if (caches != null) {
            for (ATAdInfo cache : caches) {
                Log.i("SplashAdShow1Activity", "\nCahce detail:" + cache.toString());
            }
        }
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        Log.i("SplashAdShow1Activity", "onAdLoaded---------isTimeout:" + isTimeout);
        // The ad cannot be shown while the activity is not in the foreground. It is deferred, and
        // onResume shows it if it is still ready, else moves on.
        if (!isResumed) {
            pendingShow = true;
            return;
        }

        // If the ad is no longer ready even though it loaded, the screen is left instead of
        // waiting.
        if (!splashAd.isAdReady()) {
            Log.e("SplashAdShow1Activity", "onAdLoaded: no cache");
            jumpToMainActivity();
            return;

        }
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("splash_ad_show_1");
        builder.showCustomExt("splash_ad_show_custom_ext");
        // Uses the same scenario and custom extension as the show in onCreate.
        splashAd.show(SplashAdShow1Activity.this, adContainer, null, builder.build());
    }

    @Override
    public final void onNoAdError(AdError adError) {
        /**No ad callback*/
        Log.i("SplashAdShow1Activity", "onNoAdError---------:" + adError.getFullErrorInfo());
        // No fill leaves the screen; the exit still depends on hasResumedOnce, which the first
        // onResume sets.
        jumpToMainActivity();

    }

    @Override
    public final void onAdShow(ATAdInfo entity) {
        Log.i("SplashAdShow1Activity", "onAdShow:\n" + entity.toString());
        AdReportUtil.reportAdInfo(entity);
    }

    @Override
    public final void onAdClick(ATAdInfo entity) {

        Log.i("SplashAdShow1Activity", "onAdClick:\n" + entity.toString());
    }

    @Override
    public final void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
        Log.i("SplashAdShow1Activity", "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());

        // Stored in a static holder so it outlives this activity's finish; jumpToMainActivity
        // checks it to decide on the zoom-out.
        SplashEyeAdHolder.splashEyeAd = splashAdExtraInfo.getAtSplashEyeAd();

        jumpToMainActivity();
    }

    @Override
    public final void onAdLoadTimeout() {
        Log.i("SplashAdShow1Activity", "onAdLoadTimeout---------");
        // Only a toast; this callback does not leave the screen.
        Toast.makeText(getApplicationContext(), "onAdLoadTimeout", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
        Log.i("SplashAdShow1Activity", "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + success);
    }

    /**
     * Overridden without calling super, so the back key does nothing while the splash is showing.
     */
    @Override
    public final void onBackPressed() {
        //The system's back key is ignored
    }

    /**
     * Shared by onPause, onResume and jumpToMainActivity: onPause clears it, onResume sets it, and
     * an exit attempt made while paused sets it so that the next onResume performs the exit.
     */
    public boolean hasResumedOnce;

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        // Clearing it here means a dismissal that arrives in the background, for example after an
        // ad click opens another screen, only arms the flag instead of leaving.
        hasResumedOnce = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;

        // Trace: the first onResume sees false and only sets the flag; after a pause during which
        // an exit attempt set it to true, this resume performs the exit.
        if (hasResumedOnce) {
            jumpToMainActivity();
        }
        hasResumedOnce = true;

        // Handles a load that completed while paused; unlike the other show calls, this one passes
        // no show config.
        if (pendingShow) {
            pendingShow = false;
            if (splashAd.isAdReady()) {
                splashAd.show(SplashAdShow1Activity.this, adContainer);
            } else {
                jumpToMainActivity();
            }
        }
    }

    // The first call only arms the flag; a later call leaves this screen once
    public final void jumpToMainActivity() {
        // False means the screen is paused or has never resumed, so the exit is deferred until
        // onResume.
        if (!hasResumedOnce) {
            hasResumedOnce = true;
            return;
        }
        if (jumped) {
            return;
        }
        // Set before any work, so repeated calls return at the check above.
        jumped = true;

        if (SplashEyeAdHolder.splashEyeAd != null) {
            try {
                // Attaches the container's first child to the window's decor view for the
                // zoom-out; any failure is logged and the exit continues.
                SplashZoomOutManager.getInstance(getApplicationContext()).attachTo(adContainer.getChildAt(0), getWindow().getDecorView());
            } catch (Throwable e) {
                Log.e("SplashAdShow1Activity", "jumpToMainActivity: ------------------------------------------ error");
                e.printStackTrace();
            }
            overridePendingTransition(NO_TRANSITION_ANIM, NO_TRANSITION_ANIM);
        }


        if (preloadSplashAd != null) {
            String placementId = "b696f25c42608e";
            Intent intent = new Intent(SplashAdShow1Activity.this, SplashAdShow2Activity.class);
            intent.putExtra("placementId", placementId);

            // Records entry into the scenario for the preload placement before deciding whether to
            // open the next screen.
            ATSplashAd.entryAdScenario(placementId, "splash_ad_show_1");

            // When the preload ad is not ready, control goes to AppConfig.handleAdUnavailable
            // instead of SplashAdShow2Activity; the extra passes the same placement that onCreate
            // loaded.
            if (preloadSplashAd.isAdReady() == false) {
                AppConfig.handleAdUnavailable();
            } else {
                startActivity(intent);
            }
        }


        // Reached on every real exit, whether or not the next screen was started.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the ad views and clears the listeners on both ads, so their callbacks no longer
        // reach this destroyed activity.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }

        if (preloadSplashAd != null) {
            preloadSplashAd.setAdListener(null);
            preloadSplashAd.setAdDownloadListener(null);
            preloadSplashAd.setAdSourceStatusListener(null);
            preloadSplashAd.setAdMultipleLoadedListener(null);
        }
    }
}
