/*
 * Hosts browser tabs in a ViewPager2 whose pages come from the shared tabs list. Swiping is turned
 * off, so only code changes the page. init opens one WebViewFragment tab for the url extra and
 * builds a bottom popup that lists the tabs and has an add button. onMessageEvent, fired over
 * EventBus, saves the current page's url, title and snapshot into its tab and shows the popup.
 * Picking a tab there switches the pager, the add button inserts a HomeFragment tab at the front,
 * and onNewIntent loads a later url into the current tab.
 */
package com.talvalix.weishillqdeepls.ui.webview.activity

import adapters.MainMenuAdapter
import adapters.MainPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseAdapter as BaseMenuAdapter
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity
import com.talvalix.weishillqdeepls.bean.WebViewEventBean
import com.talvalix.weishillqdeepls.bean.WebViewFragmentBean
import com.talvalix.weishillqdeepls.databinding.ActivityWebviewBinding
import com.talvalix.weishillqdeepls.ui.webview.pop.WebViewPop
import app.home.HomeFragment
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tab.WebViewTabCallback
import ui.search.WebViewFragment

class WebViewActivity : BaseBindActivity<ActivityWebviewBinding>(), WebViewTabCallback,
    OnItemClickListener, View.OnClickListener {

    /**
     * Shared by the pager adapter and the popup's menu adapter. currentIndex must match the
     * pager's page, because onMessageEvent and onNewIntent index tabs with it.
     */
    val tabs: ArrayList<WebViewFragmentBean> by lazy { ArrayList<WebViewFragmentBean>() }
    var currentIndex: Int = 0
    var popup: WebViewPop?=null
    override fun init() {
        // The share button's event (onMessageEvent) comes over the bus.
        EventBus.getDefault().register(this)
        // The url extra is required; without it, !! throws.
        val url: String = intent.getStringExtra("url")!!
        val bean = WebViewFragmentBean().apply {
            this.url = url
            fragment = WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
        }
        tabs.add(0,bean)
        mBinding.viewPager.isUserInputEnabled = false
        val adapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        adapter.pages = tabs
        mBinding.viewPager.adapter = adapter
        // Set from tabs.size at this point, which is 1.
        mBinding.viewPager.offscreenPageLimit = tabs.size

        //popup
        popup = WebViewPop(this).apply {
            popupGravity = Gravity.BOTTOM
            setContentView(R.layout.pop_webview)
            val recycler: RecyclerView = findViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(this@WebViewActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            menuAdapter= MainMenuAdapter(6)

            recycler.adapter = menuAdapter
            menuAdapter.itemClickListener = this@WebViewActivity
            // Both tab picks and the add button call back into this activity.
            findViewById<View>(R.id.iv_add).setOnClickListener(this@WebViewActivity)

        }
    }

    override fun onClick(v: View?) {
        // The new bean gets only a fragment. Its url, title and bitmap stay unset until a later
        // event or intent fills them.
        val newWebViewFragmentBean:WebViewFragmentBean= WebViewFragmentBean()
        newWebViewFragmentBean.fragment= HomeFragment()
        // Adds a HomeFragment tab with no url at the front of the list; the shown tab moves up one.
        tabs.add(0, newWebViewFragmentBean)
        currentIndex++
        // The pager and the list show the new tab, which becomes the current one.
        mBinding.viewPager.adapter!!.notifyItemInserted(0)
        popup!!.menuAdapter.setData(tabs)
        // After the pager's next layout, which moves its current item along with the old tab.
        mBinding.viewPager.post { onItemClick(popup!!.menuAdapter, v!!, 0) }
    }


    /**
     * Switches pages without animation and keeps currentIndex in step with the pager. position is
     * an index into tabs.
     */
    override fun onItemClick(adapter: BaseMenuAdapter, view: View, position: Int) {
       currentIndex = position
        mBinding.viewPager.setCurrentItem(position,false)
        popup!!.dismiss()
    }
    /**
     *接收webview回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebViewEventBean?) {
        if (event == null)return
        // Events without a bitmap are dropped, so only snapshot events update a tab and open the
        // popup.
        if (event.bitmap == null)return
        // Writes into the tab at currentIndex. For example, right after a tab is added and
        // selected, that index is 0.
        val webViewFragmentBean: WebViewFragmentBean = tabs.get(currentIndex)
        webViewFragmentBean.url = event.url
        webViewFragmentBean.title = event.title
        webViewFragmentBean.bitmap = event.bitmap

        //刷新popup
        popup!!.menuAdapter.setData(tabs)
        popup!!.showPopupWindow()
    }

    override fun onDestroy() {
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val url: String? = intent!!.getStringExtra("url")
        // A new url loads into a current WebViewFragment, after normalizeUrl. A home-page tab
        // becomes a browser page for it.
        val fragment = tabs[currentIndex].fragment
        if (fragment is WebViewFragment) {
            val webView = fragment.webView
            val realUrl = fragment.normalizeUrl(url!!)
            webView!!.loadUrl(realUrl)

        } else if (fragment is HomeFragment) {
            tabs[currentIndex].url = url
            tabs[currentIndex].fragment = WebViewFragment().apply { arguments = Bundle().apply { putString("url", url) } }
            // Tells the pager that the page at currentIndex now has a different fragment.
            mBinding.viewPager.adapter!!.notifyItemChanged(currentIndex)
        }

    }
}
