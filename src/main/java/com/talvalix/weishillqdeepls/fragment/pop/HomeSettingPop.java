/*
 * A popup window that only passes its context to the base class and adds no content or behavior of
 * its own.
 */
package com.talvalix.weishillqdeepls.fragment.pop;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class HomeSettingPop extends BasePopupWindow {

    public HomeSettingPop(Context context) {
        super(context);
    }
}
