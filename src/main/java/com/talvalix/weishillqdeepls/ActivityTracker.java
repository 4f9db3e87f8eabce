/*
 * Lifecycle callback that keeps one reference to the front activity. It is updated on resume and
 * cleared on destroy, and all other lifecycle events are ignored.
 */
package com.talvalix.weishillqdeepls;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Knows the activity in front (the one last resumed), for dialogs opened from outside a screen. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the reference, so the last resumed activity wins.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the current one, so a screen finishing behind
        // another does not erase the front one.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
