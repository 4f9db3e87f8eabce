/*
 * Implements the key-value store as an in-memory map backed by the account's user data. Memory is
 * read first and the account only on a miss; writes go to both. resolve picks the id to use, and
 * resolveDeviceId runs it against a DeviceIdStore built on this helper.
 */
package app.identity

import android.accounts.Account
import android.accounts.AccountManager
import storage.KeyValueStore
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps ids in the user data of the app's account (when there is one) and in memory, so that an id
 * survives a reinstall where the account does.
 */
class AccountCacheHelper(
    @JvmField var accountManager: AccountManager?,
    @JvmField var account: Account?
) : KeyValueStore {
    @JvmField
    val userData: MutableMap<String, String> = ConcurrentHashMap()

    /** Whose logger reports a failed account update (TaskRunner). */
    @JvmField
    var owner: LoggerOwner? = null

    override fun get(key: String): String? =
        userData[key] ?: account?.let { accountManager?.getUserData(it, key) }

    override fun put(key: String, value: String?) {
        // ConcurrentHashMap takes no null values, so a null value removes the key instead.
        if (value == null) userData.remove(key) else userData[key] = value
        account?.let { accountManager?.setUserData(it, key, value) }
    }

    /** A valid current id is kept (and saved when it differs); else the saved one, else the fallback. */
    fun resolve(current: String?, fallback: String?, store: IdentityAccessor): Any? {
        val saved = store.readId()
        if (store.isValidId(current)) {
            if (!store.equalsId(current, saved)) store.writeId(current)
            return current
        }
        return if (store.isValidId(saved)) saved else fallback
    }

    fun resolveDeviceId(current: String?, fallback: String?): Any? =
        resolve(current, fallback, DeviceIdStore(this, 1))
}
