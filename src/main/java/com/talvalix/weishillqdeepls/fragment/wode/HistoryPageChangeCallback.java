/*
 * On every page selection this tells the history screen which tab is current, then sets up its
 * history interstitial placement, in that order.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import androidx.viewpager2.widget.ViewPager2;

import placement.AdPlacement;

public final class HistoryPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final HistoryActivity activity;

    public HistoryPageChangeCallback(HistoryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        activity.setCurrentTab(position);


        activity.initInsert(AdPlacement.AD_INTERSTITIAL_HISTORY);
    }
}
