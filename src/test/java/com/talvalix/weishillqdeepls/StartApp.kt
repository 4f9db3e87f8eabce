package com.talvalix.weishillqdeepls

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/**
 * The start: `mvn test -Dtest=StartApp` (see README). Robolectric launches the app from its
 * launcher activity, prints the texts on screen and writes a PNG of the screen to target/screens/,
 * then opens each bottom tab in turn the same way. It first starts the back-end replacement
 * (stubs/backend), which also points the app's requests at it. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("back end: " + backend.Backend.start())
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        activity = followStarts(activity)
        show(activity, "start")
        val main = activity as? MainActivity ?: return
        val tabs = listOf(main.navigation.tabNavigationBottomLilv, main.navigation.tabNavigationBottomRili,
            main.navigation.tabNavigationBottomPssb, main.navigation.tabNavigationBottomWode)
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            show(followStarts(main), "tab${i + 1}")
        }
    }

    /** Follows the activities that [from] starts, as the system would, and returns the last one. */
    private fun followStarts(from: Activity): Activity {
        var current = from
        while (true) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(current).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun show(activity: Activity, name: String) {
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("=== $name: ${activity.javaClass.simpleName}")
        printTexts(root)
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    -> target/screens/$name.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
            println("    " + (view.text.ifEmpty { "[${view.hint}]" }))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
