/*
 * Feeds AdReportUtil.reportAdInfo an ATAdInfo that reports eCPM 12.5 and revenue 0.0125. With
 * Backend running, a report must arrive in Backend.adReports with ecpm as the string 12.5. The
 * complaint test switches the complaint flag on, sets the SDK field in config.AppConfig and uses a
 * countdown of 2. The first report then shows nothing, and the second shows the dialog held in
 * LCAppcation.complaintDialogHolder.
 */
package com.talvalix.takuad.helper

import android.app.Activity
import android.app.Dialog
import backend.Backend
import com.anythink.core.api.ATAdInfo
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import backend.awaitMainLooper

/** The impression report reaches the back end; the complaint dialog opens after the countdown. */
@RunWith(RobolectricTestRunner::class)
class AdReportUtilTest {
    private val info = object : ATAdInfo() {
        override fun getEcpm() = 12.5
        override fun getPublisherRevenue() = 0.0125
    }

    @Test
    fun impressionReportReachesTheBackEnd() {
        Backend.start()
        // Counting before and after makes reports left over from other tests in the same process
        // irrelevant.
        val before = Backend.adReports.size
        AdReportUtil.reportAdInfo(info)
        awaitMainLooper { Backend.adReports.size != before }
        assertEquals("12.5", Backend.adReports.last().getString("ecpm"))
    }

    @Test
    fun complaintDialogOpensAfterTheCountdownAndClosesFromCancel() {
        Robolectric.buildActivity(Activity::class.java).setup()
        config.AppConfig.oppoSdk = Any()
        LCAppcation.adSwitch.adComplaintSwitch = true
        LCAppcation.complaintCountdown = 2
        try {
            AdReportUtil.reportAdInfo(info)
            assertEquals(null, LCAppcation.complaintDialogHolder)
            AdReportUtil.reportAdInfo(info)
            val dialog = LCAppcation.complaintDialogHolder.dialog as Dialog
            assertTrue(dialog.isShowing)
            dialog.findViewById<android.view.View>(R.id.cancel).performClick()
            assertFalse(dialog.isShowing)
        } finally {
            // These settings are reached through the classes and so outlive the test, which is why
            // the finally block restores them for later tests.
            config.AppConfig.oppoSdk = null
            LCAppcation.adSwitch.adComplaintSwitch = false
            LCAppcation.complaintDialogHolder = null
        }
    }
}
