/*
 * Bundles many small single-method interfaces into one class, where an integer kind set by the
 * constructor and an untyped target decide which behaviour applies. Each method casts target to
 * the type it needs, so an instance only works for the methods that match how it was built, and
 * any other call fails its cast. The OAID readers query a content provider by URI and wrap the
 * first row's value column. On older SDKs the notch path probes brand-specific system hooks once
 * and caches the results in NotchState. describe turns analytics events, instances or stored
 * settings into JSON.
 */
package app.device

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.anythink.core.api.ATShakeViewListener
import com.bytedance.sdk.djx.core.business.view.rv.adapter.MultiItemTypeAdapter
import com.bytedance.sdk.djx.core.business.view.rv.base.BaseViewHolder
import com.bytedance.sdk.djx.proguard2.ae.h_2
import com.bytedance.sdk.djx.proguard2.ae.j_2
import com.bytedance.sdk.djx.proguard2.f.c_2
import com.bytedance.sdk.djx.utils.HostContext
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.bytedance.sdk.nov.core.reader.NovReaderActivity
import com.bytedance.sdk.nov.core.reader.end.NovEndPageActivity
import com.dragon.reader.lib.widget.AbsReaderLayout

import applog.AppLogInstance
import applog.AppLogUtils
import applog.CachedValue
import applog.ConfigManager
import applog.CustomEvent
import applog.EventBase
import applog.EventV3
import applog.GenericEvent
import applog.LaunchEvent
import applog.OaidResult
import applog.ProfileEvent
import applog.TerminateEvent
import applog.TraceEvent

import deviceid.IdCache
import deviceid.IdConfigs

import fetcher.DataFetcher
import fetcher.UriFetcher
import fetcher.UriFetcherFactory

import fragments.FragmentHolder
import fragments.TrackedFragment

import identity.OaidFetcher

import logging.AppLogger
import logging.InfoProvider

import logs.ReaderLog

import modelloader.Loader
import modelloader.LoaderFactory
import modelloader.LoaderRegistry
import modelloader.ResourceLoader
import modelloader.Rewinder
import modelloader.UnitLoader

import notch.NotchState

import oaid.OaidSource

import org.json.JSONException
import org.json.JSONObject

import pool.PooledItem

import scope.Scope

import storage.KeyValueStore

import strings.StringUtil

import support.LazyCheck
import support.ValueChecker

import tasks.DispatchRunnable

import transform.Mapper
import transform.ValueTransformer

import util.CharTable

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Locale

/**
 * Instances are plain holders. The interface the caller uses decides what target must be, and kind
 * only matters to the few methods that branch on it.
 */
class DeviceInfoProvider : OaidSource, IdCache, LoaderFactory, Rewinder,
    MultiItemTypeAdapter.OnItemClickListener, UriFetcherFactory, InfoProvider, FragmentHolder,
    ATShakeViewListener, ValueTransformer, ValueChecker, j_2, OaidFetcher {

    /**
     * Branch selector read by build (5), describe (10, 16, any other) and toString (12); values
     * those methods do not list fall to their default branches.
     */
    @JvmField
    val kind: Int

    /**
     * Collaborator that each method casts to its own type, such as KeyValueStore, LazyCheck,
     * CachedValue, AbsReaderLayout, ByteBuffer, Resources, ContentResolver, a describe source, the
     * pool deque, FrameLayout, NovEndPageActivity or TrackedFragment; it is a var, so it can be
     * reassigned after construction.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets kind 0 and wraps the context in DeviceStorage; save and load later cast this target to
     * KeyValueStore.
     */
    constructor(context: Context) {
        kind = 0
        target = DeviceStorage(context)
    }

    /**
     * Picks a default target from kind alone: 15 gets an empty list, 19 gets null, 22 gets a
     * CachedValue built with 3, and any other kind gets an empty ArrayDeque, which release offers
     * items back to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> target = ArrayList<Any?>()
            19 -> target = null
            22 -> target = CachedValue(3)
            else -> {
                CharTable.hexChars
                target = ArrayDeque<PooledItem>(0)
            }
        }
    }

    /**
     * Sets kind 2 and keeps the callback as target; the scope argument is not stored.
     */
    constructor(scope: Scope?, callback: Function3<*, *, *, *>?) {
        kind = 2
        target = callback
        IdConfigs.DEFAULT
    }

    // Reads the OAID exposed by the Meizu Flyme content provider.
    override fun readOaid(context: Context): OaidResult? {
        // Passes "oaid" as selection arguments with no selection string; query returns a null
        // cursor when no provider answers the URI, and the method then returns null before
        // building a result.
        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        val result: OaidResult
        try {
            cursor = contentResolver.query(uri, null, null, arrayOf("oaid"), null)
            if (cursor == null) {
                return null
            }
            result = OaidResult(0)
            val value: String?
            if (!cursor.isClosed) {
                // The return value of moveToFirst is not checked. On an empty cursor, getString
                // throws and the catch below turns that into a null return.
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex("value")
                // A missing value column (index -1) still returns a result object, with oaid left
                // null.
                value = if (columnIndex >= 0) cursor.getString(columnIndex) else null
            } else {
                value = null
            }
            result.oaid = value
        } catch (e: Throwable) {
            // The finally closes the cursor even if printing the trace throws, and the method
            // returns null rather than a partial result.
            try {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return null
        }
        // The success path closes the cursor here because the try has no finally of its own.
        cursor?.close()
        return result
    }

    /**
     * Stores the id under the device_id key; a null value is passed through to the store as null.
     */
    override fun save(value: Any?) {
        (target as KeyValueStore).put("device_id", value as String?)
    }

    override fun supportsOaid(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // A null context short-circuits to false; otherwise the LazyCheck target decides, and its
        // answer is cast to Boolean.
        return (target as LazyCheck).get(context) as Boolean
    }

    override fun teardown() {}

    override fun isValid(value: Any?): Boolean {
        // Null and empty strings both count as invalid.
        return !TextUtils.isEmpty(value as String?)
    }

    override fun isSame(first: Any?, second: Any?): Boolean {
        return StringUtil.equalsSafe(first as String?, second as String?)
    }

    override fun load(): String? {
        // Reads back the same device_id key that save writes.
        return (target as KeyValueStore).get("device_id")
    }

    // Reports the display cutout height of the reader layout.
    override fun a(callback: h_2) {
        // From API 28 the measurement goes to a DispatchRunnable of kind 13 posted onto the
        // layout's queue, and the callback is not invoked in this method; older versions compute
        // the height synchronously below.
        val layout: View = target as AbsReaderLayout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layout.post(DispatchRunnable(13, this, callback))
        } else {
            val context = layout.context
            // Probing runs once per process: NotchState.initialized is set at the end of this
            // block, so later calls reuse the cached hasNotch and notchHeight.
            if (context != null && !NotchState.initialized) {
                val brand = Build.BRAND
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                // The status-bar dimen is the default notch height for every brand; it is 0 when
                // the resource identifier is not found.
                NotchState.notchHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                // Dispatches on Build.BRAND, ignoring case. The else branch handles two brand
                // names through a reflective notch utility, three other names get their own
                // probes, and any other brand leaves hasNotch at its current value.
                if (!brand.equals("Honor", ignoreCase = true) && !brand.equals("huawei", ignoreCase = true)) {
                    if (brand.equals("Xiaomi", ignoreCase = true)) {
                        NotchState.hasNotch = NotchState.isXiaomiNotch()
                        if (NotchState.hasNotch) {
                            var dimensionPixelSize = 0
                            if (NotchState.isXiaomiNotch()) {
                                val heightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                                if (heightId > 0) {
                                    // When a notch is detected, the height is read again from the
                                    // same status_bar_height dimen, so it equals the default set
                                    // above.
                                    dimensionPixelSize = context.resources.getDimensionPixelSize(heightId)
                                }
                            }
                            NotchState.notchHeight = dimensionPixelSize
                        }
                    } else if (brand.equals("OPPO", ignoreCase = true)) {
                        val orientation = context.resources.configuration.orientation
                        var hasSystemFeature: Boolean
                        // Any failure of the system feature query counts as no notch. Printing the
                        // trace is guarded as well, so nothing escapes this branch.
                        try {
                            hasSystemFeature = context.packageManager
                                .hasSystemFeature("com.oppo.feature.screen.heteromorphism")
                        } catch (e: Throwable) {
                            try {
                                e.printStackTrace()
                            } catch (ignored: Throwable) {
                            }
                            hasSystemFeature = false
                        }
                        NotchState.hasNotch = hasSystemFeature
                    } else if (brand.equals("vivo", ignoreCase = true)) {
                        var featureSupported: Boolean
                        try {
                            // Reflectively calls a static isFeatureSupport(int) with 32; a missing
                            // class or method lands in the catch and counts as unsupported.
                            val featureClass = Class.forName("android.util.FtFeature")
                            featureSupported = featureClass.getDeclaredMethod("isFeatureSupport", Int::class.javaPrimitiveType)
                                .invoke(featureClass, 32) as Boolean
                        } catch (e: Exception) {
                            e.printStackTrace()
                            featureSupported = false
                        }
                        val hasNotch: Boolean
                        // If the reflective check says no, this falls back to the same
                        // package-manager feature query used by the previous branch, so either
                        // signal marks a notch.
                        if (!featureSupported) {
                            var hasSystemFeature: Boolean
                            try {
                                hasSystemFeature = context.packageManager
                                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism")
                            } catch (e: Throwable) {
                                try {
                                    e.printStackTrace()
                                } catch (ignored: Throwable) {
                                }
                                hasSystemFeature = false
                            }
                            hasNotch = hasSystemFeature
                        } else {
                            hasNotch = true
                        }
                        NotchState.hasNotch = hasNotch
                    }
                } else {
                    var hasNotchInScreen: Boolean
                    try {
                        // Invokes hasNotchInScreen as a static method through the context's class
                        // loader; any reflection failure is logged and treated as no notch.
                        val notchUtil = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                        hasNotchInScreen = notchUtil.getMethod("hasNotchInScreen").invoke(notchUtil) as Boolean
                    } catch (e: Exception) {
                        ReaderLog.warn("isHWConcaveScreen error = %s", e)
                        hasNotchInScreen = false
                    }
                    NotchState.hasNotch = hasNotchInScreen
                    if (hasNotchInScreen) {
                        // Starts as {0, 0}, so a failing getNotchSize leaves index 1 at 0, which
                        // triggers the density fallback below.
                        var notchSize: IntArray? = intArrayOf(0, 0)
                        try {
                            val notchUtil = context.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                            notchSize = notchUtil.getMethod("getNotchSize").invoke(notchUtil) as IntArray?
                        } catch (e: Exception) {
                            ReaderLog.warn("getNotchSize error = %s", e)
                        }
                        val notchHeight = notchSize!![1]
                        // Index 1 is taken as the height. A non-positive value becomes 28dp
                        // rounded, e.g. density 2.75 gives 28 × 2.75 + 0.5 = 77.5, truncated to 77
                        // px.
                        NotchState.notchHeight = if (notchHeight <= 0) {
                            (28.0f * context.resources.displayMetrics.density + 0.5f).toInt()
                        } else {
                            notchHeight
                        }
                    }
                }
                // Set after every brand branch, including unrecognised brands, so later calls skip
                // all probing.
                NotchState.initialized = true
            }
            if (NotchState.hasNotch) {
                val layoutContext = layout.context
                val height: Float
                // A null layout context reports 0; otherwise the cached notchHeight is used once
                // initialization has run.
                if (layoutContext == null) {
                    height = 0.0f
                } else if (NotchState.initialized) {
                    height = NotchState.notchHeight.toFloat()
                } else {
                    val identifier = layoutContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                    height = if (identifier > 0) layoutContext.resources.getDimensionPixelSize(identifier).toFloat() else 0.0f
                }
                // The float height is truncated to whole pixels before it is logged and passed to
                // the callback.
                val heightPx = height.toInt()
                ReaderLog.debug("\u6316\u5b54\u9ad8\u5ea6\u4e3a: %d", heightPx)
                callback.a(heightPx)
            } else {
                // Without a notch the callback still fires, with 0, so this synchronous path
                // always answers the caller.
                callback.a(0)
            }
        }
    }

    // Same Meizu lookup, with failures reported through the AppLog logger.
    override fun getOaid(context: Context): OaidResult? {
        // Follows readOaid step for step, except that every exit closes the cursor through
        // AppLogUtils.closeQuietly, including the null-cursor exit.
        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        val result: OaidResult
        try {
            cursor = contentResolver.query(uri, null, null, arrayOf("oaid"), null)
            if (cursor == null) {
                AppLogUtils.closeQuietly(cursor)
                return null
            }
            result = OaidResult(0)
            val value: String?
            if (!cursor.isClosed) {
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex("value")
                value = if (columnIndex >= 0) cursor.getString(columnIndex) else null
            } else {
                value = null
            }
            result.oaid = value
        } catch (e: Throwable) {
            try {
                // Logs at level 1 through the global AppLogger; the finally still closes the
                // cursor if logging throws, and null is returned.
                AppLogger.global().log(1, e, "getOaid failed")
            } finally {
                AppLogUtils.closeQuietly(cursor)
            }
            return null
        }
        AppLogUtils.closeQuietly(cursor)
        return result
    }

    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun build(registry: LoaderRegistry): Loader<*, *> {
        // Kind 5 builds a Uri-to-ParcelFileDescriptor loader from the registry and wraps it with
        // the Resources target in a ResourceLoader; every other kind returns a UnitLoader around
        // this object.
        when (kind) {
            5 -> {
                val loader = registry.build(Uri::class.java, ParcelFileDescriptor::class.java)
                val resources = target as Resources
                return ResourceLoader(resources, loader)
            }
            else -> return UnitLoader(this)
        }
    }

    override fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // Same pattern as supportsOaid, but the target is a CachedValue, which matches what the
        // kind-22 constructor creates.
        return (target as CachedValue).get(context) as Boolean
    }

    override fun open(uri: Uri): DataFetcher<*> {
        // Builds a fresh UriFetcher per call; the target must be a ContentResolver for this cast
        // to succeed.
        return UriFetcher(uri, target as ContentResolver, 0)
    }

    override fun transform(value: Any?, key: String?, mapper: Mapper?): String? {
        val text = value as String?
        return if (mapper != null) mapper.map(text, key, DeviceInfoProvider(mapper, 14)) as String? else text
    }

    override fun describe(): JSONObject {
        when (kind) {
            10 -> {
                // Kind 10 copies the event's own JSON into a fresh object, then adds three
                // $$-prefixed keys for app id, event type and local id.
                val event = target as EventBase
                val eventJson = event.toJson()
                val result = JSONObject()
                AppLogUtils.copyJson(eventJson, result)
                // All three puts share one try, so a JSONException keeps the keys already added,
                // drops the rest, and still returns the object.
                try {
                    result.put("\$\$APP_ID", event.appId)
                    val eventType: String
                    if (event != null) {
                        // The type label is chosen by class. CustomEvent and EventV3 both map to
                        // EVENT_V3, and GenericEvent uses its category upper-cased with
                        // Locale.ROOT, so "click" becomes "CLICK" whatever the device locale.
                        // Unknown classes get an empty string.
                        eventType = if (event is CustomEvent || event is EventV3) {
                            "EVENT_V3"
                        } else if (event is GenericEvent) {
                            event.category.uppercase(Locale.ROOT)
                        } else if (event is LaunchEvent) {
                            "LAUNCH"
                        } else if (event is TerminateEvent) {
                            "TERMINATE"
                        } else if (event is ProfileEvent) {
                            "PROFILE"
                        } else if (event is TraceEvent) {
                            "TRACE"
                        } else {
                            ""
                        }
                    } else {
                        eventType = ""
                    }
                    result.put("\$\$EVENT_TYPE", eventType)
                    result.put("\$\$EVENT_LOCAL_ID", event.localId)
                } catch (ignored: JSONException) {
                }
                return result
            }
            16 -> {
                // Kind 16 reports only the app id and whether the instance runs in the main
                // process; a failure in either call returns whatever was added before it.
                val instance = target as AppLogInstance
                val result = JSONObject()
                try {
                    result.put("appId", instance.config.appId)
                    result.put("isMainProcess", instance.process.isMainProcess())
                } catch (ignored: Throwable) {
                }
                return result
            }
            else -> {
                val manager = target as ConfigManager
                val result = JSONObject()
                val config = JSONObject()
                // Every other kind treats target as ConfigManager; if reading its config throws,
                // an empty object is returned at once.
                val initConfig = try {
                    manager.config
                } catch (e: Throwable) {
                    return result
                }
                val prefs = manager.prefs
                try {
                    result.put("appId", initConfig.appId)
                    // Interval settings render as milliseconds, e.g. 30000 becomes "30000ms",
                    // while 0 or a missing key shows "--".
                    val sessionInterval = prefs.getLong("session_interval", 0L)
                    config.put("\u540e\u53f0\u4f1a\u8bdd\u65f6\u957f", if (sessionInterval > 0L) "${sessionInterval}ms" else "--")
                    val batchInterval = prefs.getLong("batch_event_interval", 0L)
                    config.put("\u4e8b\u4ef6\u4e0a\u62a5\u5468\u671f", if (batchInterval > 0L) "${batchInterval}ms" else "--")
                    val abTestInterval = prefs.getLong("abtest_fetch_interval", 0L)
                    config.put("AB\u5b9e\u9a8c\u66f4\u65b0\u5468\u671f", if (abTestInterval > 0L) "${abTestInterval}ms" else "--")
                    config.put("\u5168\u57cb\u70b9\u5f00\u5173", prefs.getBoolean("bav_log_collect", false))
                    config.put("AB\u5b9e\u9a8c\u5f00\u5173", prefs.getBoolean("bav_ab_config", false))
                    // Real-time events default to the literal text "[]" when the key is absent.
                    config.put("\u5b9e\u65f6\u57cb\u70b9\u4e8b\u4ef6", prefs.getString("real_time_events", "[]"))
                    config.put(
                        "\u7981\u6b62\u91c7\u96c6\u624b\u673a\u8be6\u60c5",
                        prefs.getBoolean("forbid_report_phone_detail_info", false)
                    )
                    val fetchInterval = prefs.getLong("fetch_interval", 0L)
                    config.put(
                        "\u670d\u52a1\u7aef\u914d\u7f6e\u66f4\u65b0\u5468\u671f",
                        if (fetchInterval > 0L) "${fetchInterval}ms" else "--"
                    )
                    config.put(
                        "\u7981\u6b62\u5185\u90e8\u76d1\u63a7\u5f00\u5173",
                        prefs.getBoolean("applog_disable_monitor", false)
                    )
                    // Defaults to -1 so that an unset value differs from 0: 0 renders as "0" and
                    // -1 as "--", each followed by the same fixed suffix.
                    val batchSize = prefs.getInt("batch_event_size", -1)
                    config.put(
                        "\u4e8b\u4ef6\u7d2f\u8ba1\u4e0a\u62a5\u6570\u91cf",
                        StringBuilder().append(if (batchSize >= 0) batchSize else "--").append("\u6761").toString()
                    )
                    config.put(
                        "\u7981\u6b62\u91c7\u96c6\u7684\u654f\u611f\u5b57\u6bb5",
                        prefs.getString("sensitive_fields", "--")
                    )
                    // The nested config object is attached to the result only if every put before
                    // it succeeded; an earlier failure leaves just appId.
                    config.put("\u670d\u52a1\u7aef\u9ed1\u540d\u5355\u4e8b\u4ef6", manager.blockedEvents)
                    result.put("config", config)
                } catch (ignored: Throwable) {
                }
                return result
            }
        }
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe and several threads may return items to
     * the same pool.
     */
    @Synchronized
    fun release(item: PooledItem) {
        // Clears payload and owner before queuing, so the pooled item no longer keeps them
        // reachable while it waits for reuse.
        item.payload = null
        item.owner = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<PooledItem>).offer(item)
    }

    /**
     * GONE hides the FrameLayout target and also removes it from layout, so it stops taking space.
     */
    override fun onDismiss() {
        (target as FrameLayout).visibility = View.GONE
    }

    override fun onItemClick(view: View?, data: Any?, holder: BaseViewHolder?, position: Int) {
        // Only NovStory items react, and only when the end page's j0 is non-null; any other click
        // does nothing.
        if (data is NovStory) {
            val endPage = target as NovEndPageActivity
            if (endPage.j0 != null) {
                c_2.a.a(data, "recommendpage")
                val params: NovWidgetReaderParams = endPage.j0
                params.setStoryInfo(data)
                // The params now carry the clicked story and are assigned to the static
                // NovReaderActivity.i0 before the activity is started.
                NovReaderActivity.i0 = params
                val intent = Intent(HostContext.getContext(), NovReaderActivity::class.java)
                intent.putExtra("key_from", 2)
                // The host context need not be an activity, so NEW_TASK is needed to start from
                // it; CLEAR_TOP removes activities above an existing reader instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                HostContext.getContext().startActivity(intent)
                // Finishes the end page after launching, so back navigation from the reader does
                // not return to it.
                endPage.finish()
            }
        }
    }

    override fun onItemLongClick(view: View?, data: Any?, holder: BaseViewHolder?, position: Int): Boolean {
        // Long presses are always reported as consumed, with no other action.
        return true
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 12 appends the TrackedFragment target to the default representation; every
            // other kind uses the inherited toString unchanged.
            12 -> super.toString() + "{fragment=" + (target as TrackedFragment) + "}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is visible to readers on others without extra
         * locking.
         */
        @Volatile
        @JvmField
        var instance: DeviceInfoProvider? = null
    }
}
