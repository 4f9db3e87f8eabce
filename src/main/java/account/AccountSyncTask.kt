/*
 * Pairs a possibly null AccountManager with a thread-safe map of pending user data, keyed by name.
 */
package account

import android.accounts.AccountManager
import java.util.concurrent.ConcurrentHashMap

/** User data waiting to be written to the app's account (TaskRunner kind 7). */
class AccountSyncTask(@JvmField val accountManager: AccountManager?) {
    @JvmField val userData = ConcurrentHashMap<String, String>()
}
