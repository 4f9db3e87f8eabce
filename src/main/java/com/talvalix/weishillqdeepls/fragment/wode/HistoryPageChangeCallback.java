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
    public final void onPageSelected(int i) {
        super.onPageSelected(i);

        HistoryActivity historyActivity = this.activity;

        historyActivity.setCurrentTab(i);


        AdPlacement p = AdPlacement.AD_INTERSTITIAL_HISTORY;

        historyActivity.initInsert(p);
    }
}
