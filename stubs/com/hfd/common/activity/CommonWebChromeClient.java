// Stand-in for com.hfd.common.activity.CommonWebChromeClient (private "hfd common" library, not
// served): kind 1 shows the load progress in the owner's getProgressBar() (hidden at 100) and the
// page title in its getTitleView().
package com.hfd.common.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CommonWebChromeClient extends WebChromeClient {
    private final Object owner;
    private final int kind;

    public CommonWebChromeClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private Object get(String getter) {
        try {
            return owner.getClass().getMethod(getter).invoke(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (kind == 1 && get("getProgressBar") instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) get("getProgressBar");
            bar.setProgress(newProgress);
            bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (kind == 1 && get("getTitleView") instanceof TextView) {
            ((TextView) get("getTitleView")).setText(title);
        }
    }
}
