/*
 * Drives the tools tab inside a full MainActivity. One test starts the local Backend and checks
 * that the tab lists the groups it serves, in order, and the tools in the second group. It also
 * checks that tapping a tool starts WebViewActivity with that tool's address. The other test
 * clears the app.backend system property so that the request fails, and expects a toast with the
 * failure message. The property is put back in a finally block so that later tests in the same JVM
 * can still reach the back end.
 */
package com.talvalix.weishillqdeepls.fragment.tools

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.talvalix.weishillqdeepls.MainActivity
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.ToolBean
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import backend.awaitMainLooper

/** The tools tab: its groups from the back end, a tool opening its page, and the toast when the request fails. */
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    private fun openToolsTab(): ToolsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping this bottom tab places ToolsFragment in fl_container, where it is then looked up
        // and cast.
        main.navigation.tabNavigationBottomPssb.performClick()
        return main.supportFragmentManager.findFragmentById(R.id.fl_container) as ToolsFragment
    }

    @Test
    fun listsTheToolGroupsFromTheBackEnd() {
        backend.Backend.start()
        val tools = openToolsTab()
        // The groups arrive asynchronously, so this polls the main looper until the adapter has
        // data.
        awaitMainLooper { tools.adapter.data.isNotEmpty() }
        assertEquals(listOf("常用工具", "生活服务"), tools.adapter.data.map { (it as ToolBean.DataDTO).typeName })
        // Lays out the group rows, because the view holder lookup below only finds bound rows.
        shadowOf(Looper.getMainLooper()).idle()
        // Adapter position 1 is the second group, whose tool labels are children of its fl_tools
        // container.
        val group = tools.adapter.recyclerView!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.fl_tools)
        assertEquals(listOf("快递查询", "万年历"), (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() })
        // The second tool in that group is expected to open its page in WebViewActivity, passing
        // the address as the url extra.
        group.getChildAt(1).performClick()
        val started = shadowOf(tools.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://www.example.com/tools/calendar", started.getStringExtra("url"))
    }

    @Test
    fun aFailedRequestToastsItsMessage() {
        // clearProperty returns the previous value, or null if it was never set, and only a
        // non-null value is restored.
        val setting = System.clearProperty("app.backend")
        try {
            openToolsTab()
            awaitMainLooper { ShadowToast.getTextOfLatestToast() != null }
            assertNotNull(ShadowToast.getTextOfLatestToast())
        } finally {
            if (setting != null) System.setProperty("app.backend", setting)
        }
    }
}
