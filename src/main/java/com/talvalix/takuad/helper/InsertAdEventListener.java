/*
 * Receives the interstitial auto-ad callbacks and logs each one under the InsertAdUtil tag. Only
 * the show callback does more: it passes the ad info to the shared report, so a report goes out
 * once per show event. The download-confirm callback only logs and uses neither its context nor
 * its confirm info.
 */
package com.talvalix.takuad.helper;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;

import com.ss.ttvideoengine.MiscHelpers;

public final class InsertAdEventListener extends ATInterstitialAutoEventListener {
    public InsertAdEventListener() {
    }


    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
        // Logs the whole ad info and whether the deep link opened.
        Log.i("InsertAdUtil", "onDeeplinkCallback:\n" + adInfo.toString() + "| isSuccess:" + isSuccess);
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
        MiscHelpers.logAdInfo(adInfo, new StringBuilder("onDownloadConfirm:\n"), "InsertAdUtil");
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
        MiscHelpers.logAdInfo(aTAdInfo, new StringBuilder("onInterstitialAdClicked:"), "InsertAdUtil");
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        MiscHelpers.logAdInfo(aTAdInfo, new StringBuilder("onInterstitialAdClose:"), "InsertAdUtil");
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        Log.i("InsertAdUtil", "onInterstitialAdShow1111111111:" + aTAdInfo.toString());
        // Reporting on show rather than on click or close sends the eCPM and revenue of every
        // displayed ad.
        AdReportUtil.reportAdInfo(aTAdInfo);
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
        MiscHelpers.logAdInfo(aTAdInfo, new StringBuilder("onInterstitialAdVideoEnd:"), "InsertAdUtil");
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        // Errors carry no ad info, so only the full error text is logged.
        Log.i("InsertAdUtil", "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
        MiscHelpers.logAdInfo(aTAdInfo, new StringBuilder("onInterstitialAdVideoStart:"), "InsertAdUtil");
    }
}
