/*
 * Opens WebActivity with a bundle that describes one agreement page, chosen by mode: 0 gives the
 * user agreement, 1 the privacy policy and anything else the SDK list. All three bundles carry the
 * same channel, app id, oaid and timeout mode, and differ only in title and linkFlag.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.os.Bundle;
import android.view.View;

import com.hfd.common.activity.WebActivity;
import com.talvalix.weishillqdeepls.LCAppcation;

public final class AgreementClickListener implements View.OnClickListener {

    public final int mode; // 0 用户协议 1 隐私政策 2 sdk共享清单

    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0 or 1, for example 5, falls to the default branch and opens the SDK
        // list instead of failing.
        switch (this.mode) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("linkFlag", "UserAgreement");
                bundle.putString("channel", "oppo");
                bundle.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
                // LCAppcation.oaid and agreementTimeoutMode are read at click time, not when the
                // listener is built, so later changes to them reach the page.
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle);
                break;
            }
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("linkFlag", "PrivacyPolicy");
                bundle.putString("channel", "oppo");
                bundle.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle);
                break;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "SDK共享清单");
                bundle.putString("linkFlag", "SDKAgreement");
                bundle.putString("channel", "oppo");
                bundle.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
                bundle.putString("oaid", LCAppcation.oaid);
                bundle.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, bundle);
                break;
            }
        }
    }
}
