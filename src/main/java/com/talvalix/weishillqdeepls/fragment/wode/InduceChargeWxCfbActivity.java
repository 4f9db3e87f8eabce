/*
 * Chooses one of two layouts from the launching intent. Its status bar styling is done inside
 * setLayout, and its other setup methods are empty.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.R;

public class InduceChargeWxCfbActivity extends BaseActivity {

    @Override
    public int setLayout() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        int color = ContextCompat.getColor(this, R.color.white);
        // 状态栏颜色
        immersionBar.statusBarColorInt(color);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        Intent intent = this.getIntent();
        // Only a "type" extra of exactly 1 selects the second layout. Missing extras, a missing
        // key (read as 0) or any other value, such as 0 or 3, all give the first layout.
        if (intent.getExtras() != null) {
            if (intent.getIntExtra("type", 0) == 1) {
                return R.layout.activity_induce_charge_wxcfb2;
            } else {
                return R.layout.activity_induce_charge_wxcfb1;
            }
        } else {
            return R.layout.activity_induce_charge_wxcfb1;
        }
    }

    @Override
    public void setData() {
    }

    @Override
    public void setClick() {
    }

    @Override
    public void setView() {
    }

}
