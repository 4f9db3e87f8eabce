// Stand-in for zhpan BannerViewPager (com.github.zhpanvip:bannerviewpager, not served): only the
// view type that the activity_home_background binding names, and the auto-loop step `a` (release
// name) that DispatchTask kind 5 calls: no pages here, so nothing to turn.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BannerViewPager<T> extends RelativeLayout {
    public BannerViewPager(Context context) { super(context); }
    public BannerViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
    public static void a(BannerViewPager<?> pager) { }
}
