/*
 * Stores strings in the private "device_store" preferences. get returns null for a missing key,
 * and put saves in the background through apply.
 */
package app.device

import android.content.Context
import storage.KeyValueStore

/** The device-id store, kept in the app's preferences. */
class DeviceStorage(context: Context) : KeyValueStore {
    private val prefs = context.getSharedPreferences("device_store", Context.MODE_PRIVATE)

    override fun get(key: String): String? = prefs.getString(key, null)

    override fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
