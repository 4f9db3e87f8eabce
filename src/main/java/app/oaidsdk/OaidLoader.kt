/*
 * A second OAID loader with its own types. A dated result adds the provider's time, a cache reads
 * the saved model through OaidStore, and a shared observer list is kept in the companion for all
 * loaders.
 */
package app.oaidsdk

import android.content.Context
import android.content.SharedPreferences
import app.identity.OaidModel
import app.identity.OaidResult
import app.identity.OaidStore
import com.bytedance.applog.IOaidObserver
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** An OAID with the time its provider reported. */
class DatedOaidResult(id: String?, limited: Boolean?, @JvmField val time: Long) : OaidResult(id, limited)

interface OaidSource {
    fun query(context: Context): OaidResult?
}

class OaidCache(@JvmField val prefs: SharedPreferences) {
    /**
     * A new OaidStore is made on each read, so a read always sees the current "oaid" preference.
     */
    fun read(): OaidModel? = OaidStore(prefs).load()
}

/** The second OAID loader (TaskDispatcher kind 27). */
class OaidLoader(@JvmField val context: Context, @JvmField val cache: OaidCache, @JvmField val source: OaidSource?) {
    @JvmField val lock: Lock = ReentrantLock()
    @JvmField var extras: Map<String, String>? = null
    @JvmField var fetchTime: Long? = null

    companion object {
        @JvmField var oaid: String? = null
        /**
         * Copy-on-write, so observers can be added while a dispatch iterates; the same observer
         * added twice is kept twice.
         */
        private val observers = CopyOnWriteArrayList<IOaidObserver>()

        @JvmStatic
        fun addObserver(observer: IOaidObserver) = observers.add(observer)

        /**
         * A snapshot array: observers added later do not appear in it.
         */
        @JvmStatic
        fun observers(): Array<IOaidObserver>? = observers.toTypedArray()
    }
}
