/*
 * Forwards tab selection changes to NewsFragment.setTabSelected, so the chosen tab is styled as
 * selected and the previous one reset; reselection changes nothing.
 */
package app.news

import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        NewsFragment.setTabSelected(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        NewsFragment.setTabSelected(tab, false)
    }
}
