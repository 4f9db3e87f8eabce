/*
 * Checks that ServiceHub gets an OpenID by binding a system service and calling it over Binder.
 * The fake Binder checks the interface token and echoes the transaction code and the three strings
 * it reads. The returned id therefore shows exactly what ServiceHub sent. Both queryOpenId and
 * fetchOpenId run on a worker thread while the test pumps the main looper, where the bind is
 * answered.
 */
package app.support

import android.content.ComponentName
import android.content.pm.Signature
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import idprovider.IdProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ServiceHubTest {
    @Test
    fun openIdIsAskedOfTheBoundHeyTapServiceWithPackageAndSignature() {
        val app = RuntimeEnvironment.getApplication()
        // Giving the package a single known signature fixes the digest that ServiceHub sends.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0102"))
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.heytap.openid.IOpenID")
                // Joins the code and the three strings with bars, in the order they were written,
                // so the expected value can be compared in one check.
                val answer = "$code|${data.readString()}|${data.readString()}|${data.readString()}"
                reply!!.writeNoException()
                reply.writeString(answer)
                return true
            }
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"), service)
        // With no IdProvider, the id can only come from the bound service.
        val hub = ServiceHub(null as IdProvider?)
        val pool = Executors.newSingleThreadExecutor()
        val ids = listOf(pool.submit<String?> { hub.queryOpenId(app)!!.id }, pool.submit<String?> { hub.fetchOpenId(app)!!.id })
        // The worker blocks until the bind completes, so the main looper is idled until both
        // futures are done.
        while (!ids.all { it.isDone }) shadowOf(Looper.getMainLooper()).idle()
        // SHA1 of the bytes 01 02
        val expected = "1|${app.packageName}|0ca623e2855f2c75c842ad302fe820e41b4d197d|OUID"
        assertEquals(listOf(expected, expected), ids.map { it.get() })
        pool.shutdown()
    }
}
