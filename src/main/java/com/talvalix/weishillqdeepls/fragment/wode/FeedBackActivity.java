/*
 * Collects a feedback message and a contact in one of two variants, chosen by the launching
 * intent's "type" extra. A value of 1 shows the ad-type row and an ad feedback title, and any
 * other value hides that row and uses the general feedback title. The submit button passes the
 * work to FeedbackSubmitAction mode 0, which reads feedbackType and the input fields set up here.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.LCAppcation;
import com.talvalix.weishillqdeepls.R;
import com.talvalix.weishillqdeepls.base.widget.TitleView;

import app.ui.click.ActionClickListener;

public class FeedBackActivity extends BaseActivity {

    public TitleView titleView;
    public EditText feedbackInput;
    public EditText contactInput;

    public LinearLayout adTypeLayout;
    public TextView adTypeText;
    /**
     * This stays 0 when the intent has no extras, and FeedbackSubmitAction asks for an ad type
     * only when it is 1.
     */
    public int feedbackType;

    @Override
    public int setLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void setData() {
    }

    @Override
    public void setClick() {
        adTypeText.setOnClickListener(new ActionClickListener(this, 2));
        fvbi(R.id.iv_submit).setOnClickListener(new FeedbackSubmitAction(this, 0));
    }

    @Override
    public void setView() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        View statusView = fvbi(R.id.view);
        // 以该视图作为标题栏适配状态栏
        if (statusView != null) {
            immersionBar.statusBarView(statusView);
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        feedbackInput = (EditText) fvbi(R.id.fbci_et);
        contactInput = (EditText) fvbi(R.id.fbci_telnum);
        adTypeLayout = (LinearLayout) fvbi(R.id.ll_ad_type);
        adTypeText = (TextView) fvbi(R.id.tv_ad_type);
        titleView = (TitleView) fvbi(R.id.titleView);

        Intent intent = this.getIntent();
        // With no extras neither branch runs, so the ad-type row keeps its layout visibility and
        // the title keeps its default text.
        if (intent.getExtras() != null) {
            feedbackType = intent.getIntExtra("type", 0);
            if (feedbackType == 1) {
                adTypeLayout.setVisibility(View.VISIBLE);

                titleView.setMiddleText("广告问题反馈");
                LCAppcation.adFeedbackState = 4;
            } else {
                adTypeLayout.setVisibility(View.GONE);

                titleView.setMiddleText("意见反馈");
            }
        }
    }

}
