/*
 * Walks the app screen by screen and asserts nothing. Every step first runs awaitReplies, so
 * Backend's answers land before anything is read or drawn. followStarts turns each requested
 * activity start into a built activity, as the system would, and keeps following until no start is
 * pending. Each listed screen is opened from its intent, given an optional action such as a click,
 * shown, and then destroyed. A screen that throws is printed with its stack trace, and the walk
 * moves on to the next one.
 */
package com.talvalix.weishillqdeepls

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.hfd.common.activity.WebActivity
import com.talvalix.takuad.SplashAdShow2Activity
import com.talvalix.takuad.SplashAdShowSingleActivity
import com.talvalix.weishillqdeepls.bean.WebViewEventBean
import com.talvalix.weishillqdeepls.fragment.wode.*
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import com.talvalix.weishillqdeepls.ui.home.activity.HomeBackgroundActivity
import com.talvalix.weishillqdeepls.ui.news.activity.MultiFormatScanActivity
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import com.zhihu.matisse.ui.MatisseActivity
import com.zhy.http.okhttp.OkHttpUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start: `mvn test -Dtest=StartApp` (see README). Robolectric launches the app from its
 * launcher activity, prints the texts on screen and writes a PNG of the screen to target/screens/,
 * then opens each bottom tab in turn, then every other activity of the manifest and the popups that
 * are a screen of their own, the same way. It first starts the back-end replacement
 * (stubs/backend), which also points the app's requests at it. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val backEnd = backend.Backend.start()
        println("back end: $backEnd")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is read from the manifest at run time, so Class.forName with
        // asSubclass builds whichever activity it names.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        show(splash, "splash")
        // If the chain of starts does not end in MainActivity, the last screen reached is shown as
        // start and the walk stops there.
        val main = followStarts(splash) as? MainActivity ?: return show(followStarts(splash), "start")
        show(main, "start")
        val tabs = listOf(main.navigation.tabNavigationBottomLilv, main.navigation.tabNavigationBottomRili,
            main.navigation.tabNavigationBottomPssb, main.navigation.tabNavigationBottomWode)
        // A tab click may start further activities, and the last one reached is shown as tab1 to
        // tab4.
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            show(followStarts(main), "tab${i + 1}")
        }

        var drama = ""
        // Asks the drama SDK for id 1001 and keeps the first result as JSON for the detail screen;
        // an error leaves drama as it was.
        DJXSdk.service().requestDrama(listOf(1001L), object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onError(error: DJXError) {}
            override fun onSuccess(result: List<DJXDrama>, others: DJXOthers) { drama = JSON.toJSONString(result[0]) }
        })
        // Idling delivers any callback the SDK posted before drama is read below.
        ShadowLooper.idleMainLooper()
        fun screen(cls: Class<out Activity>) = Intent(app, cls)
        // Returns an action that clicks the view with this id on the built activity.
        fun click(id: Int): (Activity) -> Unit = { it.findViewById<View>(id).performClick() }
        val none: (Activity) -> Unit = {}
        // The browser opens the Backend address that start() returned.
        val browser = screen(WebViewActivity::class.java).putExtra("url", backEnd)
        // Intent(play) copies this intent for each variant, so the index extras set on one entry
        // do not leak into another.
        val play = screen(DramaDetailPlayActivity::class.java).putExtra("id", 1001L).putExtra("icpNumber", "网剧备字(2024)第00001号")
        // (name, intent, what is done on the screen before it is shown): popups are opened by their click.
        val screens = listOf(
            Triple("browser", browser, none),
            // The "窗口" button's event (the WebView cannot be drawn here: Robolectric does not lay it out).
            Triple("browser-tabs", browser) { a: Activity ->
                (a as WebViewActivity).onMessageEvent(WebViewEventBean(Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF9E9E9E.toInt()) }, "back end", backEnd)) },
            Triple("browser-menu", browser, click(R.id.iv_webview_menu)),
            Triple("search", screen(SearchActivity::class.java), none),
            Triple("history", screen(HistoryActivity::class.java), none),
            Triple("collect", screen(CollectActivity::class.java), none),
            Triple("drama-detail", screen(DramaDetailActivity::class.java).putExtra("bean", drama), none),
            Triple("drama-play", Intent(play).putExtra("index", 1), none),
            Triple("drama-unlock", Intent(play).putExtra("index", 6), none),
            Triple("scan", screen(MultiFormatScanActivity::class.java), none),
            Triple("picker", screen(MatisseActivity::class.java), none),
            Triple("home-background", screen(HomeBackgroundActivity::class.java), none),
            Triple("home-menu", screen(MainActivity::class.java)) { a: Activity -> tap(a.window.decorView, "添加") },
            Triple("home-settings", screen(MainActivity::class.java), click(R.id.iv_change_bg)),
            Triple("teenage", screen(MineActivity::class.java), click(R.id.switcher)),
            Triple("agreements", screen(AgreementActivity::class.java), none),
            Triple("agreement-page", screen(WebActivity::class.java).putExtra("title", "用户协议").putExtra("linkFlag", "UserAgreement"), none),
            Triple("sharing", screen(SharingInformationActivity::class.java), none),
            Triple("complaint", screen(ComplaintActivity::class.java), none),
            Triple("feedback", screen(FeedBackActivity::class.java), none),
            Triple("feedback-ad", screen(FeedBackActivity::class.java).putExtra("type", 1), none),
            Triple("refund", screen(InduceChargeActivity::class.java), none),
            Triple("refund-wechat", screen(InduceChargeWxCfbActivity::class.java).putExtra("type", 0), none),
            Triple("refund-alipay", screen(InduceChargeWxCfbActivity::class.java).putExtra("type", 1), none),
            Triple("splash2", screen(SplashAdShow2Activity::class.java).putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID"), none),
            Triple("splash-single", screen(SplashAdShowSingleActivity::class.java).putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID"), none))
        // Each screen is built to resumed, given time for replies, acted on, and shown. It is then
        // paused, stopped and destroyed before the next one is opened.
        for ((name, intent, action) in screens) {
            try {
                val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
                awaitReplies()
                action(controller.get())
                show(controller.get(), name)
                controller.pause().stop().destroy()
            } catch (e: Throwable) {
                println("=== $name: FAILED $e")
                e.printStackTrace(System.out)
            }
        }
    }

    /** Idles the main looper until the requests in flight are answered (up to about 2 s). */
    private fun awaitReplies() {
        // The dispatcher of the OkHttp client that OkHttpUtils holds tells whether calls are still
        // running.
        val dispatcher = OkHttpUtils.getInstance().okHttpClient.dispatcher
        val end = System.currentTimeMillis() + 2000
        var rounds = 0
        // Runs at least 30 rounds of about 10 ms each, roughly 300 ms, then keeps going while
        // calls are running, all capped at 2 s. idleFor also advances the looper clock, so delayed
        // posts fire.
        while (System.currentTimeMillis() < end && (rounds++ < 30 || dispatcher.runningCallsCount() > 0)) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Follows the activities that [from] starts, as the system would, and returns the last one. */
    private fun followStarts(from: Activity): Activity {
        var current = from
        while (true) {
            awaitReplies()
            // A start requested on the activity is taken first, then one requested through the
            // application. When neither is pending, the chain has ended.
            val next = shadowOf(current).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // setup() takes the new activity to resumed, and the loop repeats in case it starts
            // another one.
            current = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    /** Clicks the clickable view that holds the text [text]. */
    private fun tap(view: View, text: String): Boolean {
        // A TextView with matching text climbs to its nearest ancestor with a click listener,
        // which is what a real tap would reach. If no ancestor has one, it returns false.
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v?.performClick() ?: false
        }
        // Otherwise the children are searched depth first, and any stops at the first click that
        // succeeds.
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    /** Prints the texts of [activity]'s window and of the windows above it (popups) and draws them into one PNG. */
    private fun show(activity: Activity, name: String) {
        awaitReplies()
        val windows = WindowManagerGlobal.getInstance().windowViews
        val root = activity.window.decorView
        println("=== $name: ${activity.javaClass.simpleName}")
        // Width and height are at least 1, because creating a bitmap with a zero dimension throws
        // when the decor view was never laid out.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // Windows from the activity's decor view onward are drawn, which takes in the popups above
        // it. If the decor view is not listed, indexOf gives −1, coerced to 0, and every window is
        // drawn. An empty list falls back to the decor view alone.
        for (window in windows.drop(windows.indexOf(root).coerceAtLeast(0)).ifEmpty { listOf(root) }) {
            if (window.visibility != View.VISIBLE) continue
            printTexts(window)
            // All windows draw onto the same canvas, so popups are layered over the activity.
            window.draw(canvas)
        }
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    -> target/screens/$name.png")
    }

    private fun printTexts(view: View) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            // An empty field with a hint prints the hint in brackets, so a hint "search" prints as
            // [search].
            println("    " + (view.text.ifEmpty { "[${view.hint}]" }))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
