/*
 * Main activity with four bottom tabs. Each tab's click calls selectTab with its index, which
 * swaps the container fragment and recolors all four tabs. Tab 3 opens a separate activity instead
 * of a fragment.
 */
package com.talvalix.weishillqdeepls

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.news.NewsFragment
import com.talvalix.weishillqdeepls.fragment.tools.ToolsFragment
import com.talvalix.weishillqdeepls.databinding.NavigationBottomBinding

/** The main screen: the tab's screen above the bottom navigation of navigation_bottom. */
class MainActivity : AppCompatActivity() {
    lateinit var navigation: NavigationBottomBinding
    /**
     * Starting at -1 lets the first selectTab(0) pass the repeat check.
     */
    var currentTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        navigation = NavigationBottomBinding.bind(findViewById(R.id.navigation))
        val tabs = listOf(
            navigation.tabNavigationBottomLilv, navigation.tabNavigationBottomRili,
            navigation.tabNavigationBottomPssb, navigation.tabNavigationBottomWode
        )
        // The list order gives each tab its index, which must match the icon, text and drawable
        // arrays used in selectTab.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        selectTab(0)
    }

    /** Shows the screen of tab [index] and marks its icon and text as selected. */
    fun selectTab(index: Int) {
        // Tapping the current tab does nothing.
        if (index == currentTab) return
        // A null fragment, as for tab 3, returns early, so currentTab and the tab colors stay on
        // the previous tab.
        val fragment = createTabFragment(index) ?: return
        currentTab = index
        // commitNow swaps the fragment at once instead of queuing the change.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
        val icons = listOf(navigation.imgLilv, navigation.imgRili, navigation.imgPssb, navigation.imgWode)
        val texts = listOf(navigation.tvLilv, navigation.tvRili, navigation.tvPssb, navigation.tvWode)
        // Every tab is repainted, so exactly one is marked selected.
        for (i in icons.indices) markTab(icons[i], texts[i], i, i == index)
    }

    private fun markTab(icon: ImageView, text: TextView, index: Int, selected: Boolean) {
        icon.setImageResource(if (selected) TAB_ICONS_ON[index] else TAB_ICONS_UN[index])
        text.setTextColor(ContextCompat.getColor(this, if (selected) R.color.text_tab_on else R.color.text_tab_un))
    }

    /** The screen of each tab: browse (home), news, tools, mine. */
    private fun createTabFragment(index: Int): Fragment? = when (index) {
        0 -> app.home.HomeFragment()
        1 -> NewsFragment()
        2 -> ToolsFragment()
        // Opens the mine screen and yields null, so the fragment swap is skipped.
        3 -> null.also { startActivity(android.content.Intent(this, com.talvalix.weishillqdeepls.fragment.wode.MineActivity::class.java)) }
        else -> Fragment()
    }

    companion object {
        private val TAB_ICONS_ON = intArrayOf(R.mipmap.ic_tab_1_on, R.mipmap.ic_tab_2_on, R.mipmap.ic_tab_3_on, R.mipmap.ic_tab_4_on)
        private val TAB_ICONS_UN = intArrayOf(R.mipmap.ic_tab_1_un, R.mipmap.ic_tab_2_un, R.mipmap.ic_tab_3_un, R.mipmap.ic_tab_4_un)
    }
}
