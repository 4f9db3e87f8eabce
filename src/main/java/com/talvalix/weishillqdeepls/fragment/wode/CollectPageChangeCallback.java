/*
 * On every page selection, whatever the position, this asks the collections screen to set up its
 * interstitial ad placement after the base callback has run.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import androidx.viewpager2.widget.ViewPager2;

import placement.AdPlacement;

public final class CollectPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final CollectActivity activity;

    public CollectPageChangeCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);

        activity.initInsert(AdPlacement.AD_INTERSTITIAL_COLLECT);
    }
}
