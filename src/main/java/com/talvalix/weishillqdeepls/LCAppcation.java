/*
 * Application subclass that publishes itself through static fields in onCreate, prepares key-value
 * storage and starts activity tracking. The static defaults below exist from class load, before
 * onCreate runs.
 */
package com.talvalix.weishillqdeepls;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The application. The code reads it statically as {@code instance}, {@code latestInstance} and
 * {@code context}; all three are this object once it is created.
 */
public class LCAppcation extends Application {
    public static LCAppcation instance;
    public static LCAppcation latestInstance;
    public static Context context;
    /**
     * Empty until some caller assigns an id.
     */
    public static String oaid = "";
    public static int agreementTimeoutMode;
    /**
     * Both of these fields start at 0 until assigned.
     */
    public static int adFeedbackState;
    public static AdSwitch adSwitch = new AdSwitch();
    /** Ad impressions left before the ad complaint dialog is offered. */
    public static int complaintCountdown = 3;
    /** The ad complaint dialog last shown (AdReportUtil), so that dialogs never stack. */
    public static r3.AdConfig complaintDialogHolder;
    /**
     * Created at class load and registered in onCreate, so currentActivity stays null until the
     * first resume.
     */
    public static ActivityTracker activityTracker = new ActivityTracker();

    public boolean adComplaintSubmitted;
    /**
     * Ads are on for each new application object.
     */
    public boolean isAdEnabled = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        latestInstance = this;
        context = this;
        // Storage is initialized before the tracker starts, so screens can read storage as soon as
        // they resume.
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(activityTracker);
    }

    /** Whether the news tab puts the short-drama page first; true in this build. */
    public boolean isReviewing() {
        return true;
    }
}
