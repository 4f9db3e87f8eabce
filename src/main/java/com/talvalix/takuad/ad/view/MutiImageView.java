/*
 * Lays out a horizontal row of ad images, one per URL, each with an equal share of the width and a
 * height taken from the screen width.
 */
package com.talvalix.takuad.ad.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;

import app.util.CommonUtils;

import java.util.List;

public class MutiImageView extends LinearLayout {
    public final int padding;

    public MutiImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        padding = CommonUtils.dpToPx(context, 5.0F);
    }

    public final void loadImages(int originW, int originH, List<String> images) {
        removeAllViews();
        // An empty list adds no children, so the divisions below never run with a size of 0.
        int size = images.size();
        for (String image : images) {
            int screenWidthInPixels = this.getResources().getDisplayMetrics().widthPixels;
            ATNativeImageView img = new ATNativeImageView(this.getContext());
            img.setImage(image);
            img.setPadding(padding, padding, padding, padding);

            // Fallback 600:1024 ratio split over the row in integer math: 1080 px wide with 3
            // images gives 1080*600/3/1024 = 210.
            int h = screenWidthInPixels * 600 / size / 1024;
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, h);
            if (originW > 0 && originH > 0) {
                // A known source size replaces it: 1080 px, 2 images, 1000x500 gives
                // 1080*500/2/1000 = 270.
                h = screenWidthInPixels * originH / size / originW;
                params.height = h;
            }
            params.weight = 1.0f;
            this.addView(img, params);
        }
    }

}
