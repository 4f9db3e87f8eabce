package ui.search

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.CommonUtils
import com.talvalix.weishillqdeepls.R

class PageWebViewClient(
    val owner: WebViewFragment
) : WebViewClient() {
    /**
     * http and https links load inside this WebView. The listed app schemes go out as a VIEW
     * intent. Anything else returns false and is left to WebView.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
        return if (str!!.startsWith("http://") || str.startsWith("https://")) {
            webView!!.loadUrl(str)
            true
        } else if (str.startsWith("weixin://") || str.startsWith("alipays://") || str.startsWith("tel:") || str.startsWith(
                "baiduboxapp://"
            )
        ) {
            owner.startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)))
            true
        } else {
            false
        }
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, str, bitmap)
        owner.currentUrl = str
        // If the fragment's views are not bound yet, the progress bar is null and the callback
        // returns early.
        val progressBar = owner.progressBar
            ?: return
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE
        // The icon follows the page that starts loading.
        if (CommonUtils.containsCollectedUrl(owner.currentUrl)) {
            owner.favoriteIcon!!.setImageResource(R.mipmap.ic_app_webview_favorite)
        } else {
            owner.favoriteIcon!!.setImageResource(R.mipmap.ic_app_webview_favorite_normal)
        }
    }

    override fun onPageFinished(webView: WebView?, str: String?) {
        super.onPageFinished(webView, str)
        val progressBar = owner.progressBar
            ?: return
        progressBar.visibility = View.GONE
        CommonUtils.addUrlHistory(webView?.title, str)
    }

    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
        val progressBar = owner.progressBar
            ?: return
        progressBar.visibility = View.GONE
    }

}
