/*
 * Splash activity that shows one ad and then moves to the main screen. onCreate either reports a
 * ready ad through onAdLoaded or starts a load. The load outcomes meet in jumpToMainActivity,
 * which the jumped flag limits to one start of the main screen.
 */
package com.talvalix.takuad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.talvalix.takuad.helper.AdReportUtil;
import com.talvalix.weishillqdeepls.MainActivity;
import com.talvalix.weishillqdeepls.R;

import a8.AppConfig;

/**
 * Splash screen with one ad (the extra "placementId"): shows it, or loads it first, and goes on to
 * the main screen once it is dismissed or none comes.
 */
public class SplashAdShowSingleActivity extends Activity implements ATSplashAdListener {
    public ATSplashAd splashAd;
    public FrameLayout adContainer;
    /**
     * Set on the first jump, so later callbacks cannot start the main screen twice.
     */
    public boolean jumped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        adContainer = findViewById(R.id.ad_container);
        String caption = AppConfig.getCaptionText();
        ((TextView) findViewById(R.id.captionTxtView)).setText(caption.substring(caption.length() - 10));
        splashAd = new ATSplashAd(this, getIntent().getStringExtra("placementId"), this, 5000);
        // An ad that is already loaded takes the same path as a fresh load.
        if (splashAd.isAdReady()) {
            onAdLoaded(false);
        } else {
            splashAd.loadAd();
        }
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // A load callback without a ready ad, such as after a timeout, goes straight to the main
        // screen.
        if (!splashAd.isAdReady()) {
            jumpToMainActivity();
            return;
        }
        splashAd.show(this, adContainer, null, new ATShowConfig.Builder().scenarioId("splash_ad_show_1").build());
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i("SplashAdShowSingle", "onNoAdError:" + adError.getFullErrorInfo());
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo adInfo) {
        AdReportUtil.reportAdInfo(adInfo);
    }

    @Override
    public void onAdClick(ATAdInfo adInfo) {
    }

    @Override
    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
        jumpToMainActivity();
    }

    @Override
    public void onAdLoadTimeout() {
        // Only logs. The screen leaves through onAdLoaded, onNoAdError or onAdDismiss.
        Log.i("SplashAdShowSingle", "onAdLoadTimeout");
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored, as on the first splash screen.
    }

    public void jumpToMainActivity() {
        if (jumped) return;
        jumped = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ad views and drops the listener, so no late ad callback reaches the destroyed
        // activity.
        adContainer.removeAllViews();
        splashAd.setAdListener(null);
    }
}
