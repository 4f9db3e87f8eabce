/*
 * Routes a click by the kind fixed at construction: kind 0 opens AgreementActivity, kind 1 opens
 * FeedBackActivity, and any other kind toggles teenage mode through MineActivity.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.view.View;

public final class MineClickListener implements View.OnClickListener {

    public final MineActivity activity;

    public final int kind; // 0 隐私管理 1 意见反馈 2 青少年模式

    public MineClickListener(MineActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.toClass(AgreementActivity.class);
                break;
            case 1:
                activity.toClass(FeedBackActivity.class);
                break;
            // This is default, not case 2, so kinds outside 0 and 1, such as 5 or -1, also toggle
            // teenage mode.
            default:
                MineActivity.toggleTeenageMode(activity);
                break;
        }
    }
}
