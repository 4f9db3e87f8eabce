/*
 * Builds MainActivity and checks that the application is the LCAppcation held in instance and that
 * the bottom navigation is visible with tab 0 current. Clicking the second bottom tab must then
 * make currentTab 1.
 */
package com.talvalix.weishillqdeepls

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsBottomNavigation() {
        val app = RuntimeEnvironment.getApplication() as LCAppcation
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(app, LCAppcation.instance)
        assertEquals(View.VISIBLE, activity.navigation.root.visibility)
        assertEquals("浏览", activity.navigation.tvLilv.text.toString())
        assertEquals(0, activity.currentTab)
        activity.navigation.tabNavigationBottomRili.performClick()
        assertEquals(1, activity.currentTab)
    }
}
