// Stand-in for zhpan BannerViewPager (com.github.zhpanvip:bannerviewpager, not served): a ViewPager2
// inside, with the members the app calls under the release build's names: v the adapter, t.a / t.a()
// the options (e page margin, f/g left/right reveal width, h page style, 8 = multi-page scale, i page
// scale), z the lifecycle, c() create, static a(pager) the auto-loop step (DispatchTask kind 5: the next page, if any);
// getCurrentItem/setCurrentItem as in the library. No looping.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleObserver {
    public RecyclerView.Adapter v;
    public final Manager t = new Manager();
    public Lifecycle z;
    private final ViewPager2 pager;

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** create(): applies the options and sets the adapter. */
    public void c() {
        Options o = t.a;
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(o.f + o.e, 0, o.g + o.e, 0);
        list.setClipToPadding(false);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(o.e));
        if (o.h == 8) {
            transformer.addTransformer((page, position) ->
                    page.setScaleY(o.i + (1 - o.i) * (1 - Math.min(1f, Math.abs(position)))));
        }
        pager.setPageTransformer(transformer);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(v);
    }

    public int getCurrentItem() { return pager.getCurrentItem(); }

    public void setCurrentItem(int item, boolean smoothScroll) { pager.setCurrentItem(item, smoothScroll); }

    public static void a(BannerViewPager<?> banner) {
        RecyclerView.Adapter adapter = banner.pager.getAdapter();
        if (adapter != null && banner.getCurrentItem() + 1 < adapter.getItemCount()) banner.setCurrentItem(banner.getCurrentItem() + 1, true);
    }

    public static class Manager {
        public final Options a = new Options();

        public Options a() { return a; }
    }

    public static class Options {
        public int e, f, g, h;
        public float i = 0.85f;
    }
}
