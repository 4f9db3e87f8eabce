/*
 * Holds shared plumbing whose role depends on which constructor built the instance: open-ID
 * lookups, a log-record database, report JSON and URL building, bitmap hand-off, scroll forwarding
 * and item-click offsetting. The constructor fixes `kind` and loads `state` and `store`. Each
 * method then casts those two slots to the types its role needs, so it must only be called on an
 * instance built for that role. The companion adds a lazily created singleton and tracks the top
 * activity behind a weak reference.
 */
package app.support

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import recycler.ItemClickListener

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import decode.BufferedStream
import decode.DecodeCallbacks

import java.lang.ref.WeakReference
import java.net.URL
import java.util.ArrayList

import applog.AppLogListener

import org.json.JSONObject

import sdk.AppInfo
import sdk.BindCallback
import app.identity.SupportCheck
import sdk.IdResult
import sdk.ReportConfig
import app.identity.ToastUtil2

import idprovider.IdProvider
import idprovider.IdSource
import idprovider.ServiceCallback
import idprovider.SupportCache

import vendor.VendorOpenIdProvider

import monitor.MonitorConfig
import monitor.MonitorRegistry

import app.tasks.TaskDispatcher
import app.util.CommonUtils
import com.apm.insight.g_2
import records.LogRecordStore
import binder.ServiceIdFetcher
import r3.AdConfig
import openid.OpenIdProvider
import stream.ExceptionTrackingStream
import bitmap.BitmapRecycler
import net.HostConfig
import common.ReportContext
import database.LogDbHelper

class ServiceHub : ItemClickListener, DecodeCallbacks, AppLogListener, IdProvider, OpenIdProvider {
    /**
     * Role tag set by the constructor: 10 for the task-dispatcher form, 14 for the vendor-provider
     * form, 11 for the id-source form, 6 for the two-list form, 0 for the singleton; only
     * `buildReportJson` reads it.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped slot whose meaning depends on the role, such as an id source, a record store, a JSON
     * object, a service name or a view.
     */
    @JvmField
    var state: Any? = null
    /**
     * Second untyped slot paired with `state`, such as a support cache, a database, a host config
     * or a listener.
     */
    @JvmField
    var store: Any? = null

    companion object {

        @Volatile
        @JvmField
        var application: Application? = null


        /**
         * Volatile so that the unlocked first check in `getInstance` sees an instance fully
         * published by another thread.
         */
        @Volatile
        @JvmField
        var instance: ServiceHub? = null

        /**
         * Uses double-checked locking: the outer check skips the lock once the instance exists,
         * and the inner check stops two racing threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): ServiceHub? {
            if (instance == null) {
                synchronized(ServiceHub::class.java) {
                    if (instance == null) {
                        instance = ServiceHub(0)
                    }
                }
            }
            return instance
        }

        /**
         * Keeps only a weak reference to the activity, so tracking does not keep a finished
         * activity alive; passing the already tracked activity returns at once.
         */
        @JvmStatic
        fun trackActivity(activity: Activity?) {
            val holder = TopActivityHolder.hub
            val weak = holder.state as WeakReference<*>?
            if (null != weak) {
                if (weak.get() === activity) {
                    return
                }
                weak.clear()
            }
            // True only when no reference was ever stored, because a cleared WeakReference still
            // leaves `state` non-null; later activities therefore skip the first-activity block.
            val newTask = null == (holder.state as WeakReference<*>?)
            holder.state = WeakReference(activity)
            if (newTask) {
                // On the first tracked activity, the FirstActivityLiveData value is set to true, its
                // observers are removed, and store is dropped.
                val firstActivity = holder.store as FirstActivityLiveData?
                if (firstActivity != null) {
                    firstActivity.setValue(true)


                    if (firstActivity.waitingObservers != null) {
                        val iterator: Iterator<*> =
                            firstActivity.waitingObservers.iterator()
                        while (iterator.hasNext()) {
                            @Suppress("UNCHECKED_CAST")
                            firstActivity.removeObserver(iterator.next() as Observer<in Boolean>)
                        }
                        firstActivity.waitingObservers.clear()
                    }

                    firstActivity.waitingObservers = null
                    holder.store = null
                }
            }
        }
    }


    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, store: Any?, state: Any?) {
        this.kind = kind
        this.store = store
        this.state = state
    }

    /**
     * The Handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    constructor(checkTask: TaskDispatcher) {
        kind = 10
        state = Handler(Looper.getMainLooper())
        store = checkTask
    }

    constructor(state: Any?, kind: Int, store: Any?, save: Boolean) {
        this.kind = kind
        this.state = state
        this.store = store
    }


    constructor(provider: VendorOpenIdProvider?) {
        kind = 14
        store = SupportCheck(5)
        state = provider
    }


    constructor(source: IdSource?) {
        kind = 11
        store = SupportCache(5)
        state = source
    }

    constructor() {
        kind = 6
        state = ArrayList<Any?>()
        store = ArrayList<Any?>()
    }

    /**
     * Delegates to the id source unless none is set or the cache reports true; in either of those
     * cases it binds a system service and wraps the string it returns in a fresh IdResult.
     */
    override fun queryOpenId( context: Context?): IdResult? {
        val source = state as IdSource?
        return if (source != null && !((store as SupportCache).get() as Boolean)) {
            source.queryOpenId(context)
        } else {
            val intent = Intent()
            intent.setComponent(ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"))
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE")
            val callback = AdConfig(this, 10, context, false)
            // `getResult` supplies the id, which may be null; AdConfig receives this hub and code
            // 10 as its callback context.
            val openId = ServiceIdFetcher(context, intent, callback as ServiceCallback).getResult() as String?
            val result = IdResult(0)
            result.id = openId
            result
        }
    }

    /**
     * A null context always gives false. A cached true answers without asking the source, and with
     * no source the cached value is returned as is.
     */
    override fun isAvailable( context: Context?): Boolean {
        if (context == null) return false
        val cached = (store as SupportCache).get(context) as Boolean
        val source = state as IdSource?
        return if (source == null || cached) {
            cached
        } else source.isAvailable(context)
    }

    /**
     * Mirrors `queryOpenId` for the vendor provider and SupportCheck, passing code 13 to the
     * callback instead of 10.
     */
    override fun fetchOpenId( context: Context?): IdResult? {
        val provider = state as VendorOpenIdProvider?
        return if (provider != null && !((store as SupportCheck).get() as Boolean)) {
            provider.fetchOpenId(context)
        } else {
            val intent = Intent()
            intent.setComponent(ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"))
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE")
            val callback = AdConfig(this, 13, context, false)
            val openId = ServiceIdFetcher(context, intent, callback as BindCallback).getResult() as String?
            val result = IdResult(0)
            result.id = openId
            result
        }
    }

    /**
     * If opening the database throws, the error is only logged and `store` keeps its earlier
     * value, but `state` is still replaced with a new LogRecordStore.
     */
    @Synchronized
    fun initDatabase( appContext: Context?) {
        try {
            val dbHelper =
                LogDbHelper(
                    appContext, "npth_log.db", null,
                    1, 1
                )
            store = dbHelper.writableDatabase
        } catch (e: Throwable) {
            CommonUtils.logWarning(e)
        }
        state = LogRecordStore(26)
    }

    /**
     * Runs under the stream's lock so that no concurrent reader sees a half-updated limit; a
     * buffer of 8192 bytes gives a markLimit of 8192.
     */
    override fun clearCache() {
        val stream = state as BufferedStream
        synchronized(stream) { stream.markLimit = stream.buffer!!.size }
    }

    override fun isSupported( context: Context?): Boolean {
        if (context == null) return false
        val cached = (store as SupportCheck).get(context) as Boolean
        val provider = state as VendorOpenIdProvider?
        return if (provider == null || cached) {
            cached
        } else provider.isSupported(context)
    }

    /**
     * Once the tracking stream has recorded an exception, the bitmap goes back to the recycler
     * before the exception is rethrown, so a failed decode does not keep the bitmap; with no
     * exception this does nothing.
     */
    override fun deliverBitmap( bitmap: Bitmap?, recycler: BitmapRecycler) {
        val throwable = (store as ExceptionTrackingStream).exception
        if (throwable != null) {
            if (bitmap != null) {
                recycler.release(bitmap)
            }
            throw throwable
        }
    }

    /**
     * Synchronized on the same lock as `initDatabase`, so lazy setup and deletion never
     * interleave.
     */
    @Synchronized
    fun deleteRecord(offset: String?): Boolean {
        // Sets up the record store on first use with the context held in `g_2.a`.
        if (state as LogRecordStore? == null) {
            initDatabase(g_2.a)
        }
        val records = state as LogRecordStore?
        return if (records != null) {
            // The database passed in may be null if opening it failed during setup.
            records.delete(
                store as SQLiteDatabase?,
                offset
            )
        } else false
    }

    /**
     * Both branches copy `state` into a new object and add `appId`; kind 8 reads it from
     * ReportConfig settings, and every other kind reads it from ReportContext app info.
     */
    override fun buildReportJson(): JSONObject {
        val json: JSONObject
        when (kind) {
            8 -> {
                json = JSONObject()
                ToastUtil2.merge(state as JSONObject?, json)
                // Any failure while reading or adding `appId` is swallowed, so the JSON is
                // returned without that key.
                try {
                    val settings = (store as ReportConfig).settings
                    json.put("appId", settings.appId)
                } catch (e: Throwable) {
                }
            }
            else -> {
                json = JSONObject()
                ToastUtil2.merge(state as JSONObject?, json)
                try {
                    val appInfo = (store as ReportContext).appInfo as AppInfo
                    json.put("appId", appInfo.appId)
                } catch (e: Throwable) {
                }
            }
        }
        return json
    }


    /**
     * `state` holds a service name; null, an empty name or a service with no registered
     * MonitorConfig gives null instead of a list.
     */
    fun getReportUrls(): List<Any?>? {
        val service: String? = state as String?
        return if (!TextUtils.isEmpty(service) && MonitorRegistry.configs.get(service) != null) {
            (MonitorRegistry.configs.get(service) as MonitorConfig).reportUrl("sdk_monitor")
        } else {
            null
        }
    }

    /**
     * Defaults to 15000 ms. A registered config's base time is in seconds, so a base of 30 gives
     * 30000 ms.
     */
    val retryIntervalMillis: Long
        get() {
            var time = 15000
            val service: String? = state as String?
            if (!TextUtils.isEmpty(service) && MonitorRegistry.configs.get(service) != null) {
                time = (MonitorRegistry.configs.get(service) as MonitorConfig).reportFailRepeatBaseTime() * 1000
            }
            return time.toLong()
        }

    public fun buildReportUrl(): String? {
        var url: String? = null
        if (!TextUtils.isEmpty((store as HostConfig).host)) {
            val urlList = getReportUrls()
            if (urlList != null && urlList.size > 0) {
                val reportUrl = urlList[0] as String?
                try {
                    val httpUrl: URL? =   URL(reportUrl)
                    url = "https://" +
                            (store as HostConfig).host + httpUrl!!.getPath()
                } catch (throwable: Throwable) {
                    url = null
                }
            }
        }
        return url
    }

    /**
     * Reads the top layout's current scroll and its offset range, then passes both to the notifier
     * held in `state`.
     */
    fun refreshScroll() {
        val currentScroll = (store as QMUIContinuousNestedTopDelegateLayout).getCurrentScroll()
        val offsetRange = (store as QMUIContinuousNestedTopDelegateLayout).getScrollOffsetRange()
        (state as IQMUIContinuousNestedScrollCommon.OnScrollNotifier).notify(currentScroll, offsetRange)
    }

     /**
      * Converts an adapter position into an item position by subtracting the header count. With 2
      * headers, position 5 becomes 3, and position 1 becomes -1, which is dropped so header clicks
      * never reach the listener.
      */
     override fun dispatchItemClick( i: Int,  view: View) {
        var i = i
        i -= (state as SwipeRecyclerView).headerCount
        if (i >= 0) {
            (store as ItemClickListener).dispatchItemClick(i, view)
        }
    }
}
