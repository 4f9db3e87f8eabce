// Stand-in for the Dragon reader's (proprietary) page view: p = attached flag, r = attached-page
// registry.
package com.dragon.reader.lib.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class PageView extends FrameLayout {
    public boolean p;
    public Registry r = new Registry();

    public PageView(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }

    public static class Registry {
        public void a(PageView view) {
        }

        public void b(PageView view) {
        }
    }
}
