/*
 * Handles two unrelated clicks by mode: mode 0 validates and posts the feedback form, and any
 * other mode opens the sharing information page. The activity field is cast according to the mode,
 * so mode 0 must be built with a FeedBackActivity and other modes with an AgreementActivity, or
 * the cast throws.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import com.alibaba.fastjson.JSON;
import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.LCAppcation;

import app.util.CommonUtils;

import java.util.HashMap;

import app.identity.ToastUtil2;

import serializer.JsonGenericsSerializer;

import maps.MapBuilder;

import action.ClickAction;

public final class FeedbackSubmitAction extends ClickAction {

    public final int mode; // 0 提交 1 共享

    public final BaseActivity activity;

    public FeedbackSubmitAction(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FeedBackActivity activity = (FeedBackActivity) this.activity;

                // If the ad-type text still reads the "请选择" prompt, no ad problem was chosen. This
                // check runs only for ad feedback and comes before the content checks.
                if (activity.feedbackType == 1 && activity.adTypeText.getText().toString().equals("请选择")) {
                    ToastUtil2.showMessage("请选择广告问题");
                    return;
                }

                // The checks stop at the first empty field, content before contact, so when both
                // are empty only the content message is shown.
                if (activity.feedbackInput.getText().toString().isEmpty()) {
                    ToastUtil2.showMessage("请先输入反馈内容~");
                } else if (activity.contactInput.getText().toString().isEmpty()) {
                    ToastUtil2.showMessage("请输入联系方式");
                } else {
                    HashMap<String, String> params = MapBuilder.of("feedbackContent", activity.feedbackInput.getText().toString(), "tel", activity.contactInput.getText().toString());
                    params.put("oaid", LCAppcation.oaid);
                    params.put("channel", "oppo");
                    params.put("weishiAppId", "YOUR_WEISHI_APP_ID");
                    if (activity.feedbackType == 1) {
                        params.put("adComplain", activity.adTypeText.getText().toString());
                    }
                    params.toString();

                    activity.showDialog();
                    // The map is sent as a JSON string body after the loading dialog is shown, and
                    // the reply is handled by a FeedbackSubmitCallback that receives the activity.
                    CommonUtils.postString("http://center.example/center-api/appUserFeedback/add").content(JSON.toJSONString(params)).build().execute(new FeedbackSubmitCallback(activity, new JsonGenericsSerializer()));
                }
                break;
            }
            default: {
                AgreementActivity agreementActivity = (AgreementActivity) this.activity;
                agreementActivity.toClass(SharingInformationActivity.class);
                break;
            }
        }
    }
}
