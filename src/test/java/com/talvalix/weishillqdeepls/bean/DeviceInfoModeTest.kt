/*
 * Checks that DeviceInfoMode reports developer options, USB debugging, SIM presence and an active
 * VPN transport from the current system state. The same instance is read before and after the
 * state is changed, so the test passes only if every property looks at the system again on each
 * read.
 */
package com.talvalix.weishillqdeepls.bean

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DeviceInfoModeTest {
    @Test
    fun reportsDeveloperUsbSimAndVpnState() {
        val app = RuntimeEnvironment.getApplication()
        val mode = DeviceInfoMode(app)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The SIM state is set to absent explicitly, so the first all-false reading does not
        // depend on the emulated default.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals(listOf(false, false, false, false), listOf(mode.isDeveloperMode, mode.isDeveloperUsbMode, mode.isHaveSIM, mode.isVpnMode))

        // A value of 1 in these two global settings turns on developer options and USB debugging.
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY)
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Attaching a VPN transport to the active network's capabilities is what makes isVpnMode
        // true.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, vpn)
        assertEquals(listOf(true, true, true, true), listOf(mode.isDeveloperMode, mode.isDeveloperUsbMode, mode.isHaveSIM, mode.isVpnMode))
    }
}
