/*
 * Collects app-wide helpers in one singleton. It covers debug-only logging, random numbers in
 * closed ranges, and network type detection that reuses a mobile subtype for up to a minute. It
 * also reads and writes small files and saves crash reports in a layout that parseRequestFile
 * reads back into a RequestConfig. Browsing history, collected urls and home shortcut urls are
 * each stored as a JSON array string under a preferences key, read back in full and rewritten
 * whole on every change. bindNativeAd fills a native ad card from an ad material and registers the
 * shown views with the prepare info, and the request builders attach the same stored token to each
 * OkHttpUtils request.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeMaterial
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.apm.insight.g_2
import com.bytedance.sdk.component.utils.sl
import com.talvalix.takuad.ad.view.MutiImageView
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.GetBuilder
import com.zhy.http.okhttp.builder.PostStringBuilder
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import applog.AppLogEvent
import applog.AppLogListener
import applog.AppLogManager
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONException
import org.json.JSONObject
import app.tasks.RequestConfig
import app.news.NewsChildFragment
import app.device.DeviceInfoProvider
import app.identity.AppLogCallback
import app.identity.SupportCheck
import app.storage.StoragePaths
import app.identity.ToastUtil2
import config.AppConfig
import tls.TlsSocketFactory
import permission.PermissionUtils
import adview.AdClickListener
import adview.AdLayoutListener
import prefs.PrefsManager

object CommonUtils {

    val DEFAULT_HOLDER = SupportCheck(0)

    var networkTypeCache = -1
    /**
     * Last code getNetworkType stored for the cache. It starts at 1, a value getNetworkType never
     * produces, so the first mobile check always asks TelephonyManager.
     */
    var cachedNetworkType = 1
    @Volatile
    var lastNetworkCheckTimeOffset: Long = 0
    /**
     * Wall-clock milliseconds of the last TelephonyManager lookup. It starts at 0, so the
     * one-minute window in getNetworkType is already over on the first call.
     */
    @Volatile
    var lastNetworkCheckTime: Long = 0
    /**
     * Gate for notifyAppLog and addAppLogListener. Until it is set to true, both return at once,
     * so no listener is registered and no event is sent.
     */
    @Volatile
    var appLogEnabled: Boolean = false

    /**
     * Events are keyed "applog_" + type, the same key addAppLogListener uses. Nothing happens
     * while appLogEnabled is false, or when ToastUtil2.isEmptyKey(type) returns true.
     */
    fun notifyAppLog(type: String?, callback: AppLogCallback?) {
        if (!appLogEnabled) {
            return
        }
        if (ToastUtil2.isEmptyKey(type)) {
            return
        }
        // Both this method and addAppLogListener take the manager from AppLogManager.holder, so
        // their listeners share one map.
        val holder = AppLogManager.holder
        // With a callback nothing is sent now; the callback is only wrapped and registered under
        // the key.
        if (callback != null) {
            (holder.get() as AppLogManager).addListener("applog_" + type, DeviceInfoProvider(callback, 10))
        } else {
            // Without a callback the event goes to the listeners already registered for the key
            val manager = holder.get() as AppLogManager
            val key = "applog_" + type
            // An event goes out only if some listener is already registered for the key; otherwise
            // the call does nothing.
            if (!TextUtils.isEmpty(key) && manager.listeners.containsKey(key)) {
                // callback is always null on this branch, so the event carries only the key.
                val event = AppLogEvent(key, callback)
                val handler = manager.handler
                // With a handler, the event is posted as message 1 and handled later on that
                // handler's thread; without one, it is dispatched at once on the calling thread.
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1, event))
                } else {
                    manager.dispatch(event)
                }
            }
        }
    }

    fun enableTls(conn: HttpURLConnection?) {
        // Plain HTTP connections are left as they are; only HTTPS connections get the wrapped
        // socket factory.
        if (conn !is HttpsURLConnection) {
            return
        }
        // Any failure while building the context is swallowed, so the connection keeps its
        // existing socket factory.
        try {
            val sslContext = SSLContext.getInstance("TLS")
            // Null arguments make the context use the platform default key managers, trust
            // managers and random source.
            sslContext.init(null, null, null)
            // The default factory is wrapped in TlsSocketFactory, and that wrapper replaces the
            // connection's factory.
            conn.setSSLSocketFactory(TlsSocketFactory(sslContext.socketFactory))
        } catch (e: Throwable) {
        }
    }

    /**
     * Listeners added here receive the events notifyAppLog sends without a callback for the same
     * type. Calls made before appLogEnabled is true are dropped rather than queued.
     */
    fun addAppLogListener(type: String?, listener: AppLogListener?) {
        if (!appLogEnabled) {
            return
        }
        if (ToastUtil2.isEmptyKey(type)) {
            return
        }
        (AppLogManager.holder.get() as AppLogManager).addListener("applog_" + type, listener)
    }

    /**
     * Scans a list freshly read from preferences and stops at the first bean whose url equals the
     * argument. TextUtils.equals treats two nulls as equal, so a null url matches a stored bean
     * with a null url.
     */
    fun containsCollectedUrl(url: String?): Boolean {
        val urls = getUrlCollect()
        var index = -1
        for (i in urls.indices) {
            val bean = urls[i]
            if (TextUtils.equals(bean.url, url)) {
                index = i
                break
            }
        }
        return index != -1
    }

    /**
     * Returns null for a null or empty path. Lines are joined without their line breaks, so a file
     * holding "a\nb" comes back as "ab". A missing or unreadable file throws IOException, and the
     * reader is closed in every case.
     */
    @Throws(IOException::class)
    fun readFileToString(filePath: String?): String? {
        if (!TextUtils.isEmpty(filePath)) {
            val file = File(filePath)
            var reader: BufferedReader? = null
            val sb = StringBuilder()
            try {
                reader = BufferedReader(FileReader(file))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            } finally {
                AppConfig.closeQuietly(reader)
            }
            return sb.toString()
        }
        return null
    }

    /**
     * All five logging helpers write under the tag npth, and only while g_2.g.isDebugMode()
     * returns true; otherwise they do nothing.
     */
    fun logError(throwable: Throwable?) {
        if (g_2.g.isDebugMode()) {
            Log.e("npth", "NPTH Catch Error", throwable)
        }
    }

    /**
     * The argument itself is logged as the message; a null argument is logged as the text "null".
     */
    fun logDebug(tag: String?) {
        if (g_2.g.isDebugMode()) {
            Log.d("npth", tag.toString())
        }
    }

    @JvmStatic
    fun logInfo(info: String?) {
        if (g_2.g.isDebugMode()) {
            Log.i("npth", info.toString())
        }
    }

    /**
     * Label and value are joined by one space, so ("size", "12") logs "size 12".
     */
    fun logInfoPair(label: String?, value: String?) {
        if (g_2.g.isDebugMode()) {
            Log.i("npth", "$label $value")
        }
    }

    fun logWarning(throwable: Throwable?) {
        if (g_2.g.isDebugMode()) {
            Log.w("npth", "NPTH Catch Error", throwable)
        }
    }

    /**
     * Picks a uniform value from a closed range, including range.last. When last is below
     * Long.MAX_VALUE, the exclusive bound last + 1 cannot overflow. Otherwise the range is shifted
     * down by one and the result shifted back up: 0..Long.MAX_VALUE draws from [-1, MAX) and adds
     * 1, giving [0, MAX]. Only the full Long range reaches plain nextLong().
     */
    @Throws(IllegalArgumentException::class)
    fun nextLongInRange(range: LongRange, random: Random): Long {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

        return if (range.last < Long.MAX_VALUE) random.nextLong(range.first, range.last + 1) else if (range.first > Long.MIN_VALUE) random.nextLong(range.first - 1, range.last) + 1 else random.nextLong()
    }

    /**
     * Uses the same three-way bound handling for Int: 5..7 draws nextInt(5, 8), and
     * 0..Int.MAX_VALUE draws nextInt(-1, MAX) + 1. An empty range such as 3..2 throws
     * IllegalArgumentException.
     */
    @Throws(IllegalArgumentException::class)
    fun nextIntInRange(range: IntRange, random: Random): Int {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

        return if (range.last < Int.MAX_VALUE) random.nextInt(range.first, range.last + 1) else if (range.first > Int.MIN_VALUE) random.nextInt(range.first - 1, range.last) + 1 else random.nextInt()
    }

    /**
     * The codes follow getNetworkType; any other code, including 2 for no network, gives an empty
     * string.
     */
    fun networkTypeName(type: Int): String {
        // Among getNetworkType's results, 3 maps to "mobile", 5 to "3g", 6 to "wifi", 7 to "4g"
        // and 8 to "5g".
        return when (type) {
            6 -> "wifi"
            9 -> "wifi24ghz"
            10 -> "wifi5ghz"
            4 -> "2g"
            5 -> "3g"
            11 -> "3gh"
            12 -> "3ghp"
            7 -> "4g"
            8 -> "5g"
            3 -> "mobile"
            else -> ""
        }
    }

    /**
     * A null context makes the !! throw, and the catch turns that, like any other failure, into
     * false. No active network also gives false.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        return try {
            val manager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            info != null && info.isConnected
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Creates parentDir if needed and overwrites dumpname inside it with a JSON wrapper. The
     * wrapper holds a fixed upload url, the content as body, an empty dump_file and encrypt set to
     * true. JSON or write failures go to sl.ms and the path is still returned, so the file may not
     * exist.
     */
    fun saveCrashReport(parentDir: File, dumpname: String?, content: JSONObject?): String {
        var crashTxt: File
        var data: JSONObject
        if (!parentDir.exists()) {
            parentDir.mkdirs()
        }
        crashTxt = File(parentDir, dumpname)
        data = JSONObject()
        try {
            data.put("url", "https://apmplus.volces.com/apm/collect/crash")
            data.put("body", content)
            data.put("dump_file", "")
            data.put("encrypt", true)
            writeToFile(data.toString(), crashTxt, false)
        } catch (e: JSONException) {
            sl.ms(e)
        } catch (e: IOException) {
            sl.ms(e)
        }
        return crashTxt.absolutePath
    }

    /**
     * Maps the active network to a code: 2 for none or unavailable, 6 for Wi-Fi, 5 for the listed
     * 3G subtypes, 8 for NR and 7 for LTE. Any other mobile subtype, any other transport and any
     * thrown error give 3. A call within 60000 ms of the last lookup returns cachedNetworkType
     * unless it is 1, 2 or 6.
     */
    fun getNetworkType(context: Context): Int {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // This return leaves the function directly with 2 and leaves the cache untouched.
            if (networkInfo == null || !networkInfo.isAvailable) {
                return 2
            }
            val type = networkInfo.type
            if (ConnectivityManager.TYPE_WIFI == type) {
                6
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                // A mobile subtype is reused for up to a minute
                if (System.currentTimeMillis() - lastNetworkCheckTime < 60000 &&
                    cachedNetworkType != 2 &&
                    cachedNetworkType != 1 &&
                    cachedNetworkType != 6) {
                    // Example: a lookup at time t stores 7; a call at t + 30000 returns 7 without
                    // asking TelephonyManager, and one at t + 60000 looks again. A 3 stored by
                    // another transport or by an error is also reused while the window from the
                    // last lookup is open.
                    cachedNetworkType
                } else {
                    // The timestamp is set before the lookup. A lookup that throws still restarts
                    // the one-minute window, and the catch then caches 3.
                    lastNetworkCheckTime = System.currentTimeMillis()
                    val subType = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType
                    when (subType) {
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> {
                            cachedNetworkType = 5
                            5
                        }
                        TelephonyManager.NETWORK_TYPE_NR -> {
                            cachedNetworkType = 8
                            8
                        }
                        TelephonyManager.NETWORK_TYPE_LTE -> {
                            cachedNetworkType = 7
                            7
                        }
                        else -> {
                            cachedNetworkType = 3
                            3
                        }
                    }
                }
            } else {
                // Transports other than Wi-Fi and mobile report the generic 3 and overwrite the
                // cache without updating the timestamp.
                cachedNetworkType = 3
                3
            }
        } catch (e: Throwable) {
            cachedNetworkType = 3
            3
        }

    }

    /**
     * Appends one line "<epoch millis> <tag> <message>" to crash_history under
     * StoragePaths.getRootDir(context). A null tag or message is written as the text null. IO
     * failures go to sl.ms instead of the caller.
     */
    fun appendCrashHistory(context: Context?, tag: String?, message: String?) {
        try {
            writeToFile(System.currentTimeMillis().toString() + " " + tag + " " + message + "\n",
                File(StoragePaths.getRootDir(context), "crash_history"), true)
        } catch (e: IOException) {
            sl.ms(e)
        }
    }

    /**
     * Empty or null content returns before anything is created, so no empty file appears. Missing
     * parent directories are created first. The text is written as UTF-8 bytes, appended or
     * replacing the file according to append, and the stream is closed even when writing throws.
     */
    @Throws(IOException::class)
    fun writeToFile(content: String?, file: File?, append: Boolean) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        file!!.parentFile.mkdirs()
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file, append)
            fos!!.write(content!!.toByteArray())
            fos!!.flush()
        } finally {
            AppConfig.closeQuietly(fos)
        }
    }

    /**
     * Reads a file in the layout saveCrashReport writes back into a RequestConfig: url, the body
     * object and encrypt, which defaults to false when absent. Any failure, from an unreadable
     * file to malformed JSON, gives null.
     */
    fun parseRequestFile(path: String?): RequestConfig? {
        var content: String? = null
        val requestConfig: RequestConfig
        try {
            content = readFileToString(path)
            val jsonObject = JSONObject(content)

            requestConfig = RequestConfig(1)
            requestConfig.url = jsonObject.optString("url")
            requestConfig.body = jsonObject.optJSONObject("body")
            jsonObject.optString("dump_file")
            requestConfig.encrypt = jsonObject.optBoolean("encrypt", false)
        } catch (t: Throwable) {
            return null
        }

        return requestConfig
    }

    /**
     * The values travel in the arguments Bundle under the keys "json" and "type", so they survive
     * the system recreating the fragment.
     */
    fun newJsonFragment( type: Int,  json: String?): NewsChildFragment {
        val fragment: NewsChildFragment = NewsChildFragment()
        val args = Bundle()
        args.putString("json", json)
        args.putInt("type", type)
        fragment.setArguments(args)
        return fragment
    }

    /**
     * Removes only the first bean whose url matches, so any later duplicate stays. The list is
     * written back to urlCollect even when nothing matched.
     */
    fun removeCollectedUrl(url: String?) {
        val urls = getUrlCollect()
        var index = -1
        for (i in urls.indices) {
            val bean = urls[i]
            if (TextUtils.equals(bean.url, url)) {
                index = i
                break
            }
        }

        if (index != -1) {
            urls.removeAt(index)
        }

        // The whole remaining list is serialized again, replacing the stored string.
        PrefsManager.getInstance().putString("urlCollect", JSON.toJSONString(urls))
    }

    /**
     * Fills the card in nativeView from nativeAd and records each shown part in
     * aTNativePrepareExInfo. Each text or image part follows one pattern: when present it is
     * filled, shown, registered and added to clickViewList; when absent it is hidden. The click
     * list, close view and ad-choice layout are handed over after all parts are placed.
     */
    @JvmStatic
    fun bindNativeAd(
        activity: FragmentActivity, nativeAd: ATNativeMaterial, nativeView: View,
        aTNativePrepareExInfo: ATNativePrepareExInfo
    ) {
        // Log the ad information
        if (nativeAd != null) {
            // These branches only log; nothing on screen changes here.
            when (nativeAd.getAdType()) {
                "1" -> Log.i("a", "Ad source type: Video, video duration: " + nativeAd.getVideoDuration())
                "2" -> Log.i("a", "Ad source type: Image")
                else -> Log.i("a", "Ad source type: Unknown")
            }

            // Ad type (Feed or Patch)
            when (nativeAd.getNativeType()) {
                1 -> Log.i("a", "Native type: Feed")
                2 -> Log.i("a", "Native type: Patch")
                else -> {}
            }

            Log.i("a", "show native material:" +
                    "\nadMaterial: " + nativeAd +
                    "\ngetTitle:" + nativeAd.getTitle() +
                    "\ngetDescriptionText:" + nativeAd.getDescriptionText() +
                    "\ngetNativeType:" + nativeAd.getNativeType() +
                    "\ngetAdMediaView:" + nativeAd.getAdMediaView() +
                    "\ngetAdIconView:" + nativeAd.getAdIconView() +
                    "\ngetIconImageUrl:" + nativeAd.getIconImageUrl() +
                    "\ngetMainImageUrl:" + nativeAd.getMainImageUrl() +
                    "\ngetMainImageWidth:" + nativeAd.getMainImageWidth() +
                    "\ngetMainImageHeight:" + nativeAd.getMainImageHeight() +
                    "\ngetVideoWidth:" + nativeAd.getVideoWidth() +
                    "\ngetVideoHeight:" + nativeAd.getVideoHeight() +
                    "\ngetAppPrice:" + nativeAd.getAppPrice() +
                    "\ngetAppCommentNum:" + nativeAd.getAppCommentNum() +
                    "\ngetCallToActionText:" + nativeAd.getCallToActionText() +
                    "\ngetStarRating:" + nativeAd.getStarRating() +
                    "\ngetVideoUrl:" + nativeAd.getVideoUrl() +
                    "\ngetAdChoiceIconUrl:" + nativeAd.getAdChoiceIconUrl() +
                    "\ngetAdFrom:" + nativeAd.getAdFrom() +
                    "\ngetImageUrlList:" + nativeAd.getImageUrlList() +
                    "\ngetNetworkInfoMap:" + nativeAd.getNetworkInfoMap() +
                    "\ngetAdAppInfo:" + nativeAd.getAdAppInfo() +
                    "\ngetNativeAdInteractionType:" + nativeAd.getNativeAdInteractionType() +
                    "\ngetVideoDuration:" + nativeAd.getVideoDuration() +
                    "\ngetAdvertiserName:" + nativeAd.getAdvertiserName() +
                    "\ngetNativeType:" + nativeAd.getNativeType() +
                    "\ngetAdType:" + nativeAd.getAdType() +
                    "\ngetNativeCustomVideo:" + nativeAd.getNativeCustomVideo() +
                    "\ngetAdLogo:" + nativeAd.getAdLogo() +
                    "\ngetNativeExpressWidth:" + nativeAd.getNativeExpressWidth() +
                    "\ngetNativeExpressHeight" + nativeAd.getNativeExpressHeight() +
                    "\n")
        }

        // Adds 5 dp of padding on all sides, which is 15 px at density 3.
        var padding = dpToPx(activity!!, 5f)
        nativeView!!.setPadding(padding, padding, padding, padding)

        //find views
        val titleTextView = nativeView.findViewById<TextView>(R.id.cardTitle)
        val descriptionTextView = nativeView.findViewById<TextView>(R.id.cardDescription)
        val cta_button = nativeView.findViewById<TextView>(R.id.cta_button)
        val tv_adsource = nativeView.findViewById<TextView>(R.id.tv_adsource)
        val cicleNativeView = nativeView.findViewById<FrameLayout>(R.id.cicleNativeView)
        val fl_content = nativeView.findViewById<FrameLayout>(R.id.fl_content)
        val iv_adchoice = nativeView.findViewById<ATNativeImageView>(R.id.iv_adchoice)
        val iv_cancel = nativeView.findViewById<View>(R.id.iv_cancel)
        val fl_shake_container = nativeView.findViewById<FrameLayout>(R.id.fl_shake_container)
        val fl_slide_container = nativeView.findViewById<FrameLayout>(R.id.fl_slide_container)
        val fl_adlogo = nativeView.findViewById<FrameLayout>(R.id.fl_adlogo)

        //set data to views
        val clickViewList: ArrayList<View> = ArrayList()

        //set title
        val title = nativeAd.getTitle()
        // Title, description and call-to-action use GONE when empty, so the card closes the gap
        // they leave.
        if (!TextUtils.isEmpty(title)) {
            titleTextView!!.text = title
            aTNativePrepareExInfo!!.setTitleView(titleTextView!!)
            clickViewList!!.add(titleTextView!!)
            titleTextView!!.visibility = View.VISIBLE
        } else {
            titleTextView!!.visibility = View.GONE
        }

        //set description
        val descriptionText = nativeAd.getDescriptionText()
        if (!TextUtils.isEmpty(descriptionText)) {
            descriptionTextView!!.text = descriptionText
            aTNativePrepareExInfo!!.setDescView(descriptionTextView!!)
            clickViewList!!.add(descriptionTextView!!)
            descriptionTextView!!.visibility = View.VISIBLE
        } else {
            descriptionTextView!!.visibility = View.GONE
        }

        //icon
        val adIconView = nativeAd.getAdIconView()
        val iconImageUrl = nativeAd.getIconImageUrl()
        // The icon slot is cleared first, so an icon from an earlier bind of the same view does
        // not remain.
        cicleNativeView!!.removeAllViews()
        val iconImageView = ATNativeImageView(activity)
        // A view supplied by the ad takes priority over the icon url. With neither, the slot
        // becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (adIconView != null) {
            cicleNativeView!!.addView(adIconView)
            aTNativePrepareExInfo!!.setIconView(adIconView!!)
            clickViewList!!.add(adIconView!!)
            cicleNativeView!!.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(iconImageUrl)) {
            cicleNativeView!!.addView(iconImageView)
            iconImageView!!.setImage(iconImageUrl)
            aTNativePrepareExInfo!!.setIconView(iconImageView)
            clickViewList!!.add(iconImageView!!)
            cicleNativeView!!.visibility = View.VISIBLE
        } else {
            cicleNativeView!!.visibility = View.INVISIBLE
        }

        //cta button
        val callToActionText = nativeAd.getCallToActionText()
        if (!TextUtils.isEmpty(callToActionText)) {
            cta_button!!.text = callToActionText
            aTNativePrepareExInfo!!.setCtaView(cta_button!!)
            clickViewList!!.add(cta_button!!)
            cta_button!!.visibility = View.VISIBLE
        } else {
            cta_button!!.visibility = View.GONE
        }

        // main image media view
        val adMeidaview = nativeAd.getAdMediaView(fl_content)
        val mainImageHeight = nativeAd.getMainImageHeight()
        val mainImageWidth = nativeAd.getMainImageWidth()
        val mainImageParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Without a media view, the size is not computed here. AdLayoutListener receives the view,
        // activity, image size and the shared params for when layout runs.
        if (adMeidaview == null) {
            //size the media area once the view has been laid out
            nativeView!!.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                    AdLayoutListener(
                        nativeView,
                        activity,
                        mainImageWidth,
                        mainImageHeight,
                        mainImageParams
                    )
                )
        } else {
            // Available width is the screen width minus 10 dp, and in landscape a further 330 dp
            // and 130 dp are taken off. Example: a 1080 px portrait screen at density 3 gives 1080
            // - 30 = 1050 px.
            var maxWidth = activity!!.getResources().getDisplayMetrics().widthPixels - dpToPx(
                activity!!,
                10f
            ) //screen width minus padding
            if (activity!!.getResources().getDisplayMetrics().widthPixels >
                activity!!.getResources().getDisplayMetrics().heightPixels
            ) {
                maxWidth =
                    activity!!.getResources().getDisplayMetrics().widthPixels - dpToPx(
                        activity!!,
                        10f
                    ) - dpToPx(
                        activity!!,
                        330f
                    ) - dpToPx(
                        activity!!,
                        130f
                    )
            }

            // Wide images keep their aspect ratio: 1200 x 600 at maxWidth 1050 gives 1050 * 600 /
            // 1200 = 525 px. Tall or unsized images use a fixed 600:1024 ratio, 1050 * 600 / 1024
            // = 615 px after integer division. The width stays MATCH_PARENT in every case.
            if (mainImageWidth > 0 && mainImageHeight > 0) {
                if (mainImageWidth > mainImageHeight) {
                    //landscape
                    mainImageParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mainImageParams.height = maxWidth * mainImageHeight / mainImageWidth
                } else {
                    //portrait
                    mainImageParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    mainImageParams.height = maxWidth * 600 / 1024
                }
            } else {
                //no size
                mainImageParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mainImageParams.height = maxWidth * 600 / 1024
            }
        }

        //Get image list of the ad
        //More than one image means a multi-image ad
        val imageUrlList = nativeAd.getImageUrlList()
        // Content is rebuilt from empty. The media view is tried first, then two or more image
        // urls, then a single main image url.
        fl_content!!.removeAllViews()
        if (adMeidaview != null) {
            // Adding a view that already has a parent to another ViewGroup throws
            // IllegalStateException, so the media view is detached first.
            if (adMeidaview.getParent() != null) {
                (adMeidaview.getParent() as ViewGroup).removeView(adMeidaview)
            }
            mainImageParams.gravity = Gravity.CENTER
            adMeidaview.setLayoutParams(mainImageParams)
            fl_content!!.addView(adMeidaview, mainImageParams)
            fl_content!!.visibility = View.VISIBLE
        } else if (imageUrlList != null && imageUrlList.size > 1) {
            // MutiImageView is registered as the main image and made clickable. It is laid out
            // with its own MATCH_PARENT by WRAP_CONTENT params, not mainImageParams.
            val mutiImage = MutiImageView(activity)
            mutiImage.loadImages(mainImageWidth, mainImageHeight, imageUrlList)
            aTNativePrepareExInfo!!.setMainImageView(mutiImage)
            fl_content!!.addView(
                mutiImage,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            clickViewList!!.add(mutiImage!!)
            fl_content!!.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(nativeAd.getMainImageUrl())) {
            // A single url uses mainImageParams, which on this path were not sized here and were
            // also handed to AdLayoutListener above.
            val mainImageView = ATNativeImageView(activity)
            mainImageView!!.setImage(nativeAd.getMainImageUrl())
            mainImageView!!.setLayoutParams(mainImageParams)
            fl_content!!.addView(mainImageView, mainImageParams)
            aTNativePrepareExInfo!!.setMainImageView(mainImageView!!)
            clickViewList!!.add(mainImageView!!)
            fl_content!!.visibility = View.VISIBLE
        } else {
            fl_content!!.removeAllViews()
            fl_content!!.visibility = View.GONE
        }

        //AdLogo
        val adLogoView = nativeAd.getAdLogoView()
        // A ready-made logo view goes into fl_adlogo. Otherwise iv_adchoice shows the choice icon
        // url, which is registered as the ad logo view, or else the logo bitmap, which is shown
        // but not registered. With neither, it is cleared and hidden.
        if (adLogoView != null) {
            fl_adlogo!!.visibility = View.VISIBLE
            fl_adlogo!!.removeAllViews()
            fl_adlogo!!.addView(adLogoView)
        } else {
            fl_adlogo!!.visibility = View.GONE
            //use adlogo url or local
            val choiceUrl: String? = nativeAd.getAdChoiceIconUrl()
            val adlogo: Bitmap? = nativeAd.getAdLogo()
            if (!TextUtils.isEmpty(choiceUrl)) {
                iv_adchoice!!.setImage(choiceUrl!!)
                aTNativePrepareExInfo!!.setAdLogoView(iv_adchoice!!)
                iv_adchoice!!.visibility = View.VISIBLE
            } else if (adlogo != null) {
                iv_adchoice!!.setImageBitmap(adlogo!!)
                iv_adchoice!!.visibility = View.VISIBLE
            } else {
                iv_adchoice!!.setImageBitmap(null)
                iv_adchoice!!.visibility = View.GONE
            }
        }


        //ad from
        val adFrom = nativeAd.getAdFrom()
        if (!TextUtils.isEmpty(adFrom)) {
            tv_adsource!!.text = (adFrom)
            tv_adsource!!.visibility = View.VISIBLE
        } else {
            tv_adsource!!.visibility = View.GONE
        }
        // tv_adsource is registered as the ad-from view even when it is hidden for an empty
        // source.
        aTNativePrepareExInfo!!.setAdFromView(tv_adsource!!)

        //shake view
        fl_shake_container!!.removeAllViews()
        val shakeViewWidth = dpToPx(activity!!, 100f)
        val shakeViewHeight = dpToPx(activity!!, 100f)
        val shakeView: View? = nativeAd.getShakeView(
            shakeViewWidth,
            shakeViewHeight,
            DeviceInfoProvider(fl_shake_container, 13)
        )
        if (shakeView != null) {
            fl_shake_container!!.visibility = View.VISIBLE
            fl_shake_container!!.removeAllViews()
            val params = FrameLayout.LayoutParams(shakeViewWidth, shakeViewHeight)
            params.gravity = Gravity.CENTER
            fl_shake_container!!.addView(shakeView, params)
        }

        //slide view
        fl_slide_container!!.removeAllViews()
        val slideViewWidth = dpToPx(activity!!, 120f)
        val slideViewHeight = dpToPx(activity!!, 50f)
        val slideButtonHeight = 5
        val slideView: View? = nativeAd.getSlideView(
            slideViewWidth, slideViewHeight,
            slideButtonHeight, DeviceInfoProvider(fl_slide_container, 13)
        )
        if (slideView != null) {
            fl_slide_container!!.visibility = View.VISIBLE
            fl_slide_container!!.removeAllViews()
            val params = FrameLayout.LayoutParams(
                slideViewWidth, slideViewHeight +
                        dpToPx(activity!!, 50f)
            )
            params.gravity = Gravity.CENTER
            fl_slide_container!!.addView(slideView, params)
        }

        //choice view
        val params = FrameLayout.LayoutParams(
            dpToPx(activity!!, 40f),
            dpToPx(activity!!, 10f)
        )
        // The ad-choice control is 40 x 10 dp, pinned to the bottom-right corner.
        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        aTNativePrepareExInfo!!.setChoiceViewLayoutParams(params) //Set the parameters of the ad logo control.


        //close
        aTNativePrepareExInfo!!.setCloseView(iv_cancel!!)


        //Add the click view list
        aTNativePrepareExInfo!!.setClickViewList(clickViewList!!)

        //app info
        val tlAppInfo = nativeView.findViewById<View>(R.id.tl_appinfo)
        // App details sit in their own block. Its views go into three separate click lists and
        // never into clickViewList.
        val adAppInfo = nativeAd.getAdAppInfo()
        if (adAppInfo != null) {
            tlAppInfo!!.visibility = View.VISIBLE
            val tv_more = tlAppInfo!!.findViewById<TextView>(R.id.tv_more)
            val tv_app_desc = tlAppInfo!!.findViewById<TextView>(R.id.tv_app_desc)
            val tv_version = tlAppInfo!!.findViewById<TextView>(R.id.tv_version)
            val tv_privacy = tlAppInfo!!.findViewById<TextView>(R.id.tv_privacy)
            val tv_permission = tlAppInfo!!.findViewById<TextView>(R.id.tv_permission)

            //Click view lists for app info, privacy and permission
            val appInfoClickViews: ArrayList<View> = ArrayList()
            val privacyClickViews: ArrayList<View> = ArrayList()
            val permissionClickViews: ArrayList<View> = ArrayList()

            //Set the content for the relevant textviews
            tv_more.text = ((if (TextUtils.isEmpty(adAppInfo.getPublisher())) "" else adAppInfo.getPublisher()))
            tv_version.text = ((if (TextUtils.isEmpty(adAppInfo.getAppVersion())) "" else adAppInfo.getAppVersion()))
            // Publisher and version join the app-info click list even when their text is empty.
            appInfoClickViews.add(tv_more)
            appInfoClickViews.add(tv_version)
            // Each link view gets an AdClickListener for its url when one is present. When absent,
            // the listener is removed and the view hidden, so a listener from an earlier bind
            // cannot fire.
            if (!TextUtils.isEmpty(adAppInfo.getFunctionUrl())) {
                tv_app_desc.visibility = View.VISIBLE
                appInfoClickViews.add(tv_app_desc)
                tv_app_desc.setOnClickListener(
                    AdClickListener(
                        adAppInfo.getFunctionUrl(),
                        tv_app_desc,
                        1
                    )
                )
            } else {
                tv_app_desc.setOnClickListener(null)
                tv_app_desc.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(adAppInfo.getAppPrivacyUrl())) {
                tv_privacy.visibility = View.VISIBLE
                privacyClickViews.add(tv_privacy)
                tv_privacy.setOnClickListener(
                    AdClickListener(
                        adAppInfo.getAppPrivacyUrl(),
                        tv_privacy,
                        1
                    )
                )
            } else {
                tv_privacy.visibility = View.GONE
                tv_privacy.setOnClickListener(null)
            }
            if (!TextUtils.isEmpty(adAppInfo.getAppPermissonUrl())) {
                tv_permission.visibility = View.VISIBLE
                permissionClickViews.add(tv_permission)
                tv_permission.setOnClickListener(
                    AdClickListener(
                        adAppInfo.getAppPermissonUrl(),
                        tv_permission,
                        1
                    )
                )
            } else {
                tv_permission.visibility = View.GONE
                tv_permission.setOnClickListener(null)
            }
            if (aTNativePrepareExInfo is ATNativePrepareExInfo) {
                aTNativePrepareExInfo.setAppInfoClickViewList(appInfoClickViews)
                aTNativePrepareExInfo.setPermissionClickViewList(permissionClickViews)
                aTNativePrepareExInfo.setPrivacyClickViewList(privacyClickViews)
            }
        } else {
            // Without app info the whole block is hidden, and no app-info, privacy or permission
            // click list is set.
            tlAppInfo!!.visibility = View.GONE
        }
    }

    /**
     * Wraps a into 0 until b when a is at least -b: positiveMod(-1, 5) = 4 and positiveMod(7, 5) =
     * 2. A zero b returns 0 instead of dividing by zero.
     */
    fun positiveMod( a: Int,  b: Int): Int {
        return if (b == 0) 0 else ((a + b) % b)
    }

    /**
     * Formats a half-open interval: (5, 5) gives "Random range is empty: [5, 5).".
     */
    fun emptyRangeMessage( from: Number,  until: Number): String {
        return (("Random range is empty: [" + from) + ", " + until) + ")."
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel: 5 dp at density
     * 2.75 is 13.75 + 0.5 = 14.25, giving 14. A null context throws.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        return (dp * context!!.getResources().getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * Each call parses the stored string into a new mutable list; a missing or empty value gives
     * an empty list.
     */
    fun getUrlHistory(): MutableList<HomeUrlBean> {
        val urlHistory = PrefsManager.getInstance().getString("urlHistory")
        if (TextUtils.isEmpty(urlHistory)) {
            return ArrayList<HomeUrlBean>()
        }
        return JSON.parseArray(urlHistory, HomeUrlBean::class.java)
    }

    /**
     * Records a loaded page in "urlHistory", newest first and once per url (kept as the favourites
     * are), except in incognito mode ("paramIncognito").
     */
    fun addUrlHistory(title: String?, url: String?) {
        if (TextUtils.isEmpty(url) || PrefsManager.getInstance().mmkv.decodeBool("paramIncognito", false)) {
            return
        }
        val urls = getUrlHistory()
        // Every earlier entry for the url is dropped before inserting at index 0, so a revisited
        // page moves to the top instead of appearing twice.
        urls.removeAll { TextUtils.equals(it.url, url) }
        urls.add(0, HomeUrlBean(title, url))
        PrefsManager.getInstance().putString("urlHistory", JSON.toJSONString(urls))
    }

    /**
     * On first use, when jsonUrl is empty, four default site shortcuts are created and stored. The
     * extra entry added for isAdd, with icon ic_home_add and an empty url, is appended after
     * storing. It is only in the returned list, never in preferences.
     */
    fun getJsonUrlList(
        isAdd: Boolean
    ): MutableList<HomeUrlBean?> {
        val bean = PrefsManager.getInstance().getString("jsonUrl")
        val list: MutableList<HomeUrlBean>
        if (!TextUtils.isEmpty(bean)) {
            list = JSON.parseArray(bean, HomeUrlBean::class.java)
        } else {
            list = ArrayList<HomeUrlBean>()
            list.add(HomeUrlBean("新浪", "ic_sina", "https://www.sina.com/"))
            list.add(HomeUrlBean("腾讯新闻", "ic_txxw", "https://www.qq.com/"))
            list.add(HomeUrlBean("网易", "ic_163", "https://www.163.com/"))
            list.add(HomeUrlBean("IT之家", "ic_it", "https://www.ithome.com/"))
            PrefsManager.getInstance().putString("jsonUrl", JSON.toJSONString(list))
        }

        if (isAdd) {
            list.add(HomeUrlBean("添加", "ic_home_add", ""))
        }
        // The cast only widens the element type to nullable for callers.
        return list as MutableList<HomeUrlBean?>
    }

    /**
     * An empty preference gives an empty list; otherwise a fresh list is parsed from the stored
     * array. Changes to it persist only when written back, as removeCollectedUrl does.
     */
    fun getUrlCollect(): MutableList<HomeUrlBean> {
        val urlCollect = PrefsManager.getInstance().getString("urlCollect")
        val urls: MutableList<HomeUrlBean>
        if (TextUtils.isEmpty(urlCollect)) {
            urls = ArrayList<HomeUrlBean>()
        } else {
            urls = JSON.parseArray(urlCollect, HomeUrlBean::class.java)
        }
        return urls
    }
    /**
     * Builds a GET with a JSON content type and the stored myToken sent as both app-key and token.
     * The token is read on every call. When getValue returns null, toString() makes the header
     * carry the text null.
     */
    fun buildGetRequest(url: String): GetBuilder =
        OkHttpUtils.get()
            .url(url)
            .addHeader("Content-Type", "application/json")
            .addHeader("app-key",
                PermissionUtils.getValue("", "myToken").toString()
            )
            .addHeader("token",
                PermissionUtils.getValue("", "myToken").toString()
            )
            .addHeader("X-QW-Api-Key", "YOUR_API_KEY")
    /**
     * 构建 POST 请求，带 JSON 请求体（使用 postString()）
     */
    @JvmStatic
    fun buildPostRequest(url: String): PostStringBuilder {
        // The same token is sent as app-key and as a Bearer value in Authorization. The body type
        // is set through mediaType, separately from the Content-Type header.
        return OkHttpUtils.postString()
            .url(url)
            .mediaType("application/json; charset=utf-8".toMediaTypeOrNull())
            .addHeader("Content-Type", "application/json")
            .addHeader("app-key", PermissionUtils.getValue("", "myToken").toString())
            .addHeader("Authorization", "Bearer " + PermissionUtils.getValue("", "myToken").toString())
    }
    /**
     * Uses the same headers as buildGetRequest, with params added to the request.
     */
    fun buildGetRequestWithParams(
        url: String,
        params: HashMap<String, String>
    ): GetBuilder = OkHttpUtils.get()
        .url(url)
        .params(params)
        .addHeader("Content-Type", "application/json")
        .addHeader("app-key",
            PermissionUtils.getValue("", "myToken").toString()
        )
        .addHeader("token",
            PermissionUtils.getValue("", "myToken").toString()
        )
        .addHeader("X-QW-Api-Key", "YOUR_API_KEY")

    // The names other callers use for the members above.
    fun loadUrlList(isAdd: Boolean) = getJsonUrlList(isAdd)
    @JvmStatic fun get(url: String, params: HashMap<String, String>) = buildGetRequestWithParams(url, params)
    @JvmStatic fun postString(url: String) = buildPostRequest(url)
    val urlHistory @JvmName("urlHistory") get() = getUrlHistory()
    val urlCollect @JvmName("urlCollect") get() = getUrlCollect()
}
