// Stand-in for com.hfd.common.activity.WebActivity (private "hfd common" library, not served):
// shows the page that the extras name: "title" over a WebView loading the page of "linkFlag"
// (UserAgreement, PrivacyPolicy, SDKAgreement) under BASE_URL: the app's assets/agreement/, whose pages
// name their title only (the agreements' text is not part of the app).
package com.hfd.common.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {
    /** Where the pages named by linkFlag live: BASE_URL + linkFlag + ".html". */
    public static String BASE_URL = "file:///android_asset/agreement/";
    public TextView titleView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setTextSize(17);
        titleView.setPadding(30, 30, 30, 30);
        titleView.setText(getIntent().getStringExtra("title"));
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(titleView);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(BASE_URL + getIntent().getStringExtra("linkFlag") + ".html");
    }
}
