/*
 * Opens InduceChargeWxCfbActivity on click and passes the listener's type in the bundle under
 * "type", so one screen serves both buttons, each with its own listener instance.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.os.Bundle;
import android.view.View;

public final class InduceChargeClickListener implements View.OnClickListener {

    public final InduceChargeActivity activity;

    public final int type; // 0 微信 1 支付宝

    public InduceChargeClickListener(InduceChargeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Nothing checks type, so any int given to the constructor is passed on as it is.
        bundle.putInt("type", type);
        activity.toClass(InduceChargeWxCfbActivity.class, bundle);
    }
}
