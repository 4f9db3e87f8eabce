/*
 * Covers two ways the splash flow reaches MainActivity when no ad is shown. The launch intent must
 * resolve to SplashAdShow1Activity. After idling, that activity shows the end of the configured
 * caption, starts MainActivity and finishes. The second test drives SplashAdController directly
 * through DispatchTask kind 3 on a plain host and expects the same start and finish.
 */
package com.talvalix.takuad

import android.widget.TextView
import com.talvalix.weishillqdeepls.MainActivity
import com.talvalix.weishillqdeepls.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import app.task2.DispatchTask
import splash.SplashAdController

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    /** The ad service has no ad: the splash shows the caption's last 10 characters and goes on to the main screen. */
    @Test
    fun splashGoesOnToMainScreenWithoutAd() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashAdShow1Activity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SplashAdShow1Activity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val caption = a8.AppConfig.getCaptionText()
        // For a 14-character caption, substring(4) keeps characters 4 to 13, which are the last
        // ten.
        assertEquals(caption.substring(caption.length - 10), activity.findViewById<TextView>(R.id.captionTxtView).text.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** A splash host with no splash ad goes on to the main screen as it closes. */
    @Test
    fun hostWithoutSplashAdSkipsToMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DispatchTask(SplashAdController(host, null), 3).run()
        // The start is read from the application's shadow, which records activities started
        // through the application.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
    }
}
