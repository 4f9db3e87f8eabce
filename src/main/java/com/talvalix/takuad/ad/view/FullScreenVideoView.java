/*
 * A video view that fills whatever size its parent's measure specs offer instead of keeping the
 * video's own proportions.
 */
package com.talvalix.takuad.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A default of 0 means an UNSPECIFIED spec measures as 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
