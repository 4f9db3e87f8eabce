/*
 * Shows two complaint rows, one for ad complaints and one for induced charges, and hands each tap
 * to a ComplaintAction of type 0 or 1. setView sets a white status bar with dark icons and looks
 * up both rows. setClick reads those fields, so it depends on setView having run first; otherwise
 * it dereferences null.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.R;

public class ComplaintActivity extends BaseActivity {

    public LinearLayout adComplaintLayout;

    public LinearLayout inducedChargeLayout;

    @Override
    public int setLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    public void setData() {
    }

    @Override
    public void setClick() {
        adComplaintLayout.setOnClickListener(new ComplaintAction(this, 0));
        inducedChargeLayout.setOnClickListener(new ComplaintAction(this, 1));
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

        adComplaintLayout = (LinearLayout) fvbi(R.id.ll_ad_complaint);
        inducedChargeLayout = (LinearLayout) fvbi(R.id.ll_induced_charge);
    }

}
