package com.talvalix.weishillqdeepls.fragment.wode;

import androidx.viewpager2.widget.ViewPager2;

import placement.AdPlacement;

public final class CollectPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final CollectActivity activity;

    public CollectPageChangeCallback(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);

        AdPlacement p = AdPlacement.AD_INTERSTITIAL_COLLECT;

        int defaultTab = CollectActivity.DEFAULT_TAB;
        activity.initInsert(p);
    }
}
