/*
 * Handles the result of submitting feedback from FeedBackActivity. Both paths call the activity's
 * dissmiss(), and the server message is shown whatever the code. On code 0 with feedbackType 1, it
 * sets LCAppcation.adFeedbackState to 4 and marks adComplaintSubmitted on the shared instance.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;
import com.talvalix.weishillqdeepls.LCAppcation;

import okhttp3.Call;

import app.identity.ToastUtil2;

import serializer.JsonGenericsSerializer;

class FeedbackSubmitCallback extends GenericsCallback<PublicData> {
    public final FeedBackActivity activity;

    public FeedbackSubmitCallback(FeedBackActivity feedBackActivity, JsonGenericsSerializer serializer) {
        super(serializer);
        this.activity = feedBackActivity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this.activity.dissmiss();

        ToastUtil2.showMessage(e.getMessage());
    }

    @Override
    public void onResponse(PublicData publicData, int id) {
        this.activity.dissmiss();

        ToastUtil2.showMessage(publicData.getMsg());
        if (publicData.getCode() == 0) {
            if (this.activity.feedbackType == 1) {
                LCAppcation.adFeedbackState = 4;
                LCAppcation.instance.adComplaintSubmitted = true;
            }

            // finish() runs only on code 0, so after an error or any other code the activity stays
            // open.
            this.activity.finish();
        }
    }
}
