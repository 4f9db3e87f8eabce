/*
 * Handles navigation and load events for the WebView owned by a WebViewFragment. Web links stay in
 * the same WebView, a few app and phone schemes go to other apps through a VIEW intent, and any
 * other scheme is left to the WebView. The load callbacks write the fragment's currentUrl, drive
 * its progress bar and favorite icon, and add finished pages to history. They return early while
 * the fragment's progressBar is still null.
 */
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
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        // Loading the url here and returning true keeps http and https navigation inside this
        // WebView.
        return if (url!!.startsWith("http://") || url.startsWith("https://")) {
            webView!!.loadUrl(url)
            true
        } else if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("tel:") || url.startsWith(
                "baiduboxapp://"
            )
        ) {
            owner.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            true
        } else {
            false
        }
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, url, bitmap)
        // Set before the progressBar check, so currentUrl follows the page even before the views
        // are bound.
        owner.currentUrl = url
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

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        val progressBar = owner.progressBar
            ?: return
        progressBar.visibility = View.GONE
        // Only finished loads reach history, and the title is null when webView is null.
        CommonUtils.addUrlHistory(webView?.title, url)
    }

    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
        val progressBar = owner.progressBar
            ?: return
        // A failed request hides the bar but adds nothing to history.
        progressBar.visibility = View.GONE
    }

}
