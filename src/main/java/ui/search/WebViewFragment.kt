/*
 * Shows a web page in a WebView with a toolbar for back, close, favorite, share, menu and search.
 * initView binds the views, starts loading an interstitial ad, configures the WebView, attaches
 * both clients and loads the "url" argument after normalizeUrl turns plain words into a search.
 * PageWebViewClient writes currentUrl and updates progressBar and favoriteIcon, and the favorite
 * and share actions read currentUrl, so they act on the page that last started loading. onDestroy
 * detaches both clients before destroying the WebView.
 */
package ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.util.CommonUtils
import callback.ActivityCallback
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.hfd.common.activity.CommonWebChromeClient
import com.hfd.common.base.BaseFragment
import com.talvalix.takuad.helper.InterstitialAdHelper
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.talvalix.weishillqdeepls.bean.WebViewEventBean
import com.talvalix.weishillqdeepls.fragment.pop.MainMenuPop
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity
import com.talvalix.weishillqdeepls.ui.webview.activity.WebViewActivity
import db.EventDispatcher
import prefs.PrefsManager
import format.ArgsFormatter
import placement.AdPlacement
import ui.ViewUtils

class WebViewFragment : BaseFragment(), View.OnClickListener, ActivityCallback {
    /**
     * Set only in initView and null before then; PageWebViewClient returns early from its
     * callbacks while this is null.
     */
    var progressBar: ProgressBar? = null
        private set
    var titleView: TextView? = null
        private set
    var webView: WebView? = null
        private set
    var favoriteIcon: ImageView? = null
        private set
    /**
     * Written by normalizeUrl and by PageWebViewClient each time a page starts loading.
     */
    var currentUrl: String? = null
    override fun initData() {}
    override fun initClick() {}
    override fun initView() {
        ImmersionBar.with(this).titleBar(
            fvbi(R.id.statusbarutil_fake_status_bar_view)
        ).transparentStatusBar().statusBarDarkFont(true).init()
        val helper = InterstitialAdHelper(this)
        helper.loadAd(AdPlacement.AD_INTERSTITIAL_WEBVIEW)
        titleView = fvbi(R.id.tv_webview_title) as TextView
        progressBar = fvbi(R.id.progressbar_webview) as ProgressBar
        webView = fvbi(R.id.mwebview) as WebView

        favoriteIcon = fvbi(R.id.iv_webview_favorite) as ImageView
        (fvbi(R.id.iv_webview_back) as ImageView).setOnClickListener(this)
        (fvbi(R.id.iv_webview_favorite) as ImageView).setOnClickListener(this)
        (fvbi(R.id.tv_webview_share) as TextView).setOnClickListener(this)
        (fvbi(R.id.iv_webview_close) as ImageView).setOnClickListener(this)
        fvbi(R.id.iv_webview_menu).setOnClickListener(this)

        val webSettings: WebSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        // https pages load no http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        //缓存
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT//根据cache-control决定是否从网络上取数据

        webSettings.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
        webSettings.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题

        webSettings.loadWithOverviewMode = true

        //在使用WebView加载显示网页时，WebViewClient类的onPageStarted、onPageFinished、onLoadResource等方法
        // 和WebChromeClient类的onProgressChanged方法可以监听到当前加载的进度。
        // 其中onProgressChanged方法的参数newProgress是一个整数，取值范围在0-100之间，
        // 表示当前页面加载进度的百分比。当newProgress等于100时，表示页面已经加载完成。
        webView!!.webChromeClient = CommonWebChromeClient(this, 1)

        // The client keeps this fragment so it can update the progress bar, favorite icon and
        // currentUrl.
        webView!!.webViewClient = PageWebViewClient(this)

        // requireArguments throws when no arguments were set, and url!! below throws when the
        // "url" key is missing or null.
        val url = requireArguments().getString("url")

        webView!!.loadUrl(normalizeUrl(url!!))

        //弹出搜索
        (fvbi(R.id.ll_search) as LinearLayout).setOnClickListener { openSearchActivity(this) }
    }

    fun normalizeUrl(url: String?): String {
        currentUrl = url
        if (TextUtils.isEmpty(url)) {
            return "https://www.baidu.com"
        } else if (!currentUrl!!.startsWith("http://") && !currentUrl!!.startsWith(
                "https://"
            ) && !currentUrl!!.startsWith("www.")
        ) {
            currentUrl = ArgsFormatter.format("https://www.baidu.com/s?wd=", Uri.encode(currentUrl))
        } else if (currentUrl!!.startsWith("www.")) {
            currentUrl = ArgsFormatter.format("https://", currentUrl)
        }
        return currentUrl!!
    }

    override fun setLayout(): Int {
        return R.layout.fragment_webview
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_webview_back -> {
                // Back walks the WebView history first and closes the activity only when there is
                // no page to go back to.
                if (webView != null && webView!!.canGoBack()) {
                    webView!!.goBack()
                } else {
                    activity?.finish()
                }
            }
            R.id.iv_webview_close -> activity?.finish()
            R.id.iv_webview_favorite -> {
                val currentSearchTitle = ViewUtils.text(titleView)
                val currentSearchLink = currentUrl
                if (CommonUtils.containsCollectedUrl(currentSearchLink)) {
                    CommonUtils.removeCollectedUrl(currentSearchLink)
                    favoriteIcon!!.setImageResource(R.mipmap.ic_app_webview_favorite_normal)
                } else {
                    // Any stored entry with the same url is removed first, so the url is kept only
                    // once and its new entry goes to the front.
                    val collectedUrls = CommonUtils.getUrlCollect()
                    var index = -1
                    for (i in collectedUrls.indices) {
                        val item: HomeUrlBean = collectedUrls[i]
                        if (TextUtils.equals(item.url, currentSearchLink)) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        collectedUrls.removeAt(index)
                    }
                    // Trims only while more than 100 entries remain, and then drops just one, the
                    // last and oldest: 101 entries become 100 before the insert brings them back
                    // to 101.
                    if (collectedUrls.size > 100) {
                        collectedUrls.removeAt(collectedUrls.size - 1)
                    }
                    collectedUrls.add(0, HomeUrlBean(currentSearchTitle, currentSearchLink))
                    // The whole list is written back as one JSON string under "urlCollect".
                    PrefsManager.getInstance().put("urlCollect", JSON.toJSONString(collectedUrls))
                    favoriteIcon!!.setImageResource(R.mipmap.ic_app_webview_favorite)
                }
            }
            R.id.tv_webview_share -> {
                // Share only posts the screenshot, title and url on EventDispatcher's default
                // instance.
                EventDispatcher.getDefault().post(
                    WebViewEventBean(
                        screenShot,
                        ViewUtils.text(titleView),
                        currentUrl
                    )
                )
            }
            R.id.iv_webview_menu -> MainMenuPop(mContext).showPopupWindow()
            else -> {}
        }
    }

    /**
     * Captures what the WebView currently draws through its drawing cache, then turns the cache
     * off and discards it. Returns null before initView has bound webView.
     */
    private val screenShot: Bitmap?
        private get() {
            var screenshot: Bitmap? = null
            if (webView != null) {
                webView!!.isDrawingCacheEnabled = true
                webView!!.buildDrawingCache()
                screenshot = Bitmap.createBitmap(webView!!.drawingCache)
                webView!!.isDrawingCacheEnabled = false
                webView!!.destroyDrawingCache()
            }
            return screenshot
        }

    override fun onDestroy() {
        if (webView != null) {
            // Both clients hold this fragment, so they are swapped out before destroy and send it
            // no more callbacks.
            webView!!.webViewClient = WebViewClient()
            webView!!.webChromeClient = null
            webView!!.destroy()
        }
        super.onDestroy()
    }
    companion object {
        /** Opens url (or words to search for) in the browser, WebViewActivity, under the extra "url". */
        @JvmStatic
        fun startActivity(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        private fun openSearchActivity(fragment: WebViewFragment) {
            val intent = Intent(
                fragment.mContext,
                SearchActivity::class.java
            )
            // The search screen opens with the title text shown in titleView as its keywords.
            intent.putExtra("keywords", ViewUtils.text(fragment.titleView))
            fragment.startActivity(intent)
        }
    }
}
