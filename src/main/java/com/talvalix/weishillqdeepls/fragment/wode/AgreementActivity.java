/*
 * Shows four agreement rows and connects each one to its destination. Three rows open web pages
 * through AgreementClickListener with modes 0 to 2, and the sharing row opens
 * SharingInformationActivity through FeedbackSubmitAction mode 1. setView sets a white status bar
 * with dark icons and looks up the rows. setClick uses those fields, so setView must have run
 * first.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.R;

public class AgreementActivity extends BaseActivity {

    public LinearLayout userAgreementLayout;
    public LinearLayout privacyLayout;
    public LinearLayout sdkListLayout;
    public LinearLayout sharingLayout;

    @Override
    public int setLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void setData() {
    }

    @Override
    public void setClick() {
        userAgreementLayout.setOnClickListener(new AgreementClickListener(this, 0));
        privacyLayout.setOnClickListener(new AgreementClickListener(this, 1));
        sdkListLayout.setOnClickListener(new AgreementClickListener(this, 2));
        // FeedbackSubmitAction in mode 1 casts its activity to AgreementActivity, so this row
        // works only from this screen.
        sharingLayout.setOnClickListener(new FeedbackSubmitAction(this, 1));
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

        userAgreementLayout = (LinearLayout) fvbi(R.id.ll_user_agreement);
        privacyLayout = (LinearLayout) fvbi(R.id.ll_privacy);
        sdkListLayout = (LinearLayout) fvbi(R.id.ll_sdk_agreement);
        sharingLayout = (LinearLayout) fvbi(R.id.ll_sharing_information);
    }

}
