// Stand-in for the Dragon reader's (proprietary, inside the novel SDK) reader layout: n = its pager,
// p = its reader client, f() applies the theme, g() the eye protection.
package com.dragon.reader.lib.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.dragon.reader.lib.pager.FramePager;

public class AbsReaderLayout extends FrameLayout {
    public FramePager n;
    public com.bytedance.sdk.djx.proguard2.t.b p;
    private final PageView pageView;

    public AbsReaderLayout(Context context) {
        super(context);
        pageView = new PageView(context);
        addView(pageView);
    }

    public PageView getPageView() {
        return pageView;
    }

    public void f() {
    }

    public void g() {
    }
}
