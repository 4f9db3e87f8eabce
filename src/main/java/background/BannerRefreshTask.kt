/*
 * Refreshes the background banner: it replaces the adapter's items and then jumps to the selected
 * one.
 */
package background

import banner.BackgroundBannerAdapter
import com.zhpan.bannerview.BannerViewPager

/** Loads the backgrounds into the banner and shows the selected one. */
class BannerRefreshTask(val bannerView: BannerViewPager<*>, val ids: List<Int>) : Runnable {
    override fun run() {
        val adapter = bannerView.v as BackgroundBannerAdapter
        // A mutable copy is passed, so the caller's list is not changed.
        adapter.replaceItems(ids.toMutableList())
        // Runs after the items are replaced, so the position refers to the new list, and it jumps
        // without a smooth scroll.
        bannerView.setCurrentItem(adapter.selectedPosition, false)
    }
}
