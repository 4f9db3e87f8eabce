// Stand-in for the Dragon reader library (proprietary, inside the novel SDK): the reader layout.
package com.dragon.reader.lib.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbsReaderLayout extends FrameLayout {
    public AbsReaderLayout(Context context) {
        super(context);
    }
}
