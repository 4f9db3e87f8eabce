/*
 * Shows a WeChat row and an Alipay row and connects them to InduceChargeClickListener with 0 and
 * 1. setView styles the status bar white with dark icons and finds the rows that setClick uses, so
 * setView must run before setClick.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.R;

public class InduceChargeActivity extends BaseActivity {

    public LinearLayout wechatLayout;
    public LinearLayout alipayLayout;

    @Override
    public int setLayout() {
        return R.layout.activity_induce_charge;
    }

    @Override
    public void setData() {
    }

    @Override
    public void setClick() {
        wechatLayout.setOnClickListener(new InduceChargeClickListener(this, 0));
        alipayLayout.setOnClickListener(new InduceChargeClickListener(this, 1));
    }

    @Override
    public void setView() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        int color = ContextCompat.getColor(this, R.color.white);
        // 状态栏颜色
        immersionBar.statusBarColorInt(color);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        wechatLayout = (LinearLayout) fvbi(R.id.ll_wechat_free);
        alipayLayout = (LinearLayout) fvbi(R.id.ll_alipay_free);
    }

}
