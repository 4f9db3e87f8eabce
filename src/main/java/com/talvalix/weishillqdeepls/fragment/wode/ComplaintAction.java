/*
 * Routes a complaint choice. Type 0 opens FeedBackActivity with "type" set to 1, which that screen
 * treats as ad-problem feedback, and any other type opens InduceChargeActivity.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.os.Bundle;

import action.ClickAction;

public final class ComplaintAction extends ClickAction {

    public final ComplaintActivity activity;

    public final int type; // 0 广告投诉 1 诱导收费

    public ComplaintAction(ComplaintActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                activity.toClass(FeedBackActivity.class, bundle);
                break;
            }
            // The default branch catches every type except 0, not only type 1.
            default: {
                this.activity.toClass(InduceChargeActivity.class);
                break;
            }
        }
    }
}
