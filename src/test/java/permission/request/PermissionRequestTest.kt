/*
 * Drives PermissionRequest on a Robolectric FragmentActivity. start fills the request's permission
 * list, starts it with a callback that saves the granted and denied names, and idles the main
 * looper. answer then feeds back results for the request Robolectric last recorded, as the system
 * would. The tests cover an already granted permission, a partial grant that locks the orientation
 * while asking, and a rationale dialog shown before the system request.
 */
package permission.request

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RobolectricTestRunner
import interceptor.PermissionRationale
import model.PermissionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import permission.type.RuntimePermissionInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Set only by the callback, with granted names first and denied second; null means the request
     * has not finished.
     */
    private var result: Pair<List<String>, List<String>>? = null

    private fun start(group: String?, vararg names: String, interceptor: RequestInterceptor? = null) {
        val request = PermissionRequest(activity)
        @Suppress("UNCHECKED_CAST")
        names.forEach { (request.permissions as ArrayList<PermissionInfo>).add(RuntimePermissionInfo(it, group, 23)) }
        if (interceptor != null) request.callback = interceptor
        request.start { granted, denied -> result = granted.map { it.name } to denied.map { it.name } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun answer(vararg results: Int) {
        // The results must follow the order of requestedPermissions, since they are passed back
        // paired with it.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun alreadyGrantedGivesTheResultAtOnce() {
        shadowOf(activity.application).grantPermissions(CAMERA)
        start(null, CAMERA)
        assertEquals(listOf(CAMERA) to emptyList<String>(), result)
        // No recorded system request shows that nothing was asked.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun locksOrientationAsksTheUngrantedAndDeliversBothListsThenReleases() {
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION)
        start("location_group", ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        assertEquals(listOf(ACCESS_COARSE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(1, activity.requestedOrientation)
        // Only coarse location was asked, so there is one result; fine location, granted
        // beforehand, still lands in the granted list.
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf(ACCESS_FINE_LOCATION) to listOf(ACCESS_COARSE_LOCATION), result)
        // The orientation is released only after a delay, so the clock is moved on by 100 ms; the
        // result was already delivered before that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(-1, activity.requestedOrientation)
    }

    @Test
    fun rationaleComesBeforeTheSystemDialog() {
        start(null, CAMERA, interceptor = PermissionRationale())
        // With the interceptor, a dialog comes first and the system request waits for its positive
        // button.
        assertNull(shadowOf(activity).lastRequestedPermission)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf(CAMERA) to emptyList<String>(), result)
    }
}
