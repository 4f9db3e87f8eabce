/*
 * Writes a value into the global settings through Robolectric's in-memory Settings, then checks
 * that the provider reads it back unchanged as the id that getIdInfo returns.
 */
package oaid

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoolpadOaidProviderTest {
    @Test
    fun readsTheOaidFromTheGlobalSetting() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Global.putString(context.contentResolver, "coolos.oaid", "cp-oaid-123")
        assertEquals("cp-oaid-123", CoolpadOaidProvider(context).getIdInfo(context).id)
    }
}
