/*
 * Runs a search screen that shows saved search history as a wrapping list and a hot-search list
 * fetched over HTTP, then hands the chosen keyword to WebViewFragment.startActivity and closes
 * itself. History is kept in PrefsManager under jsonUrlSearchHistory as a JSON array of strings,
 * newest first. submitSearch writes that array, refreshHistory loads it into menuUrlAdapter, and
 * item-child clicks and the clear dialog delete from it. init must run first, since it creates
 * both adapters that later methods use with !!. The companion gives outside listeners static entry
 * points to the private methods and the binding.
 */
package com.talvalix.weishillqdeepls.ui.webview.activity

import adapters.MenuUrlAdapter
import adapters.SearchNewsAdapter
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.BaseAdapter as BaseMenuAdapter
import callback.ActivityCallback
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity
import com.talvalix.weishillqdeepls.bean.SearchNewsBean
import com.talvalix.weishillqdeepls.databinding.ActivitySearchBinding
import contract.BaseCallback
import dialog.DialogFactory
import app.util.CommonUtils
import listener.ItemChildClickListener
import listener.OnItemClickListener
import okhttp3.Call
import prefs.PrefsManager
import serializer.JsonGenericsSerializer
import ui.ViewUtils
import ui.search.KeywordTextWatcher
import ui.search.WebViewFragment

class SearchActivity : BaseBindActivity<ActivitySearchBinding>(), OnItemClickListener,
    ItemChildClickListener, ActivityCallback , BaseCallback {

    /**
     * Holds the hot-search rows. It is set in init before getHotNews starts, so the response
     * callback can use it with !!.
     */
    var newsAdapter: SearchNewsAdapter ?= null
    var menuUrlAdapter: MenuUrlAdapter ?= null

    /**
     * The order matters here: both adapters are created before refreshHistory and getHotNews run,
     * because both of those use the adapters with !!.
     */
    override fun init() {
        ImmersionBar.with(this).apply {
            titleBar(mBinding.view)
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        // A non-empty keywords extra fills the box, puts the cursor at its end and shows the clear
        // icon. A null or empty extra leaves the box blank.
        val keywords: String? = intent.getStringExtra("keywords")
        if (!TextUtils.isEmpty(keywords)) {
            mBinding.etSearch.setText(keywords)
            mBinding.etSearch.setSelection(keywords!!.length)
            mBinding.ivKeywordsClear.visibility = View.VISIBLE
        }
        mBinding.recycler.apply {
            layoutManager = FlexboxLayoutManager(this@SearchActivity)
            // The history adapter sends item clicks to onItemClick, which opens the keyword, and
            // child clicks to onItemChildClick, which deletes one entry.
            menuUrlAdapter = MenuUrlAdapter(1)
            adapter = menuUrlAdapter
            menuUrlAdapter!!.itemClickListener = this@SearchActivity
            menuUrlAdapter!!.childClickListener = this@SearchActivity
        }
        mBinding.recyclerNews.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            newsAdapter = SearchNewsAdapter()
            adapter = newsAdapter
            newsAdapter!!.itemClickListener = this@SearchActivity
        }
        mBinding.ivBack.setOnClickListener { this.finish() }
        // When the box is empty, the search uses the hint instead, which getHotNews sets to the
        // first hot keyword. For example, empty text with the hint "news" submits "news".
        mBinding.tvSearch.setOnClickListener {
            val key: String? = ViewUtils.getText(mBinding.etSearch)
            submitSearch(if (!TextUtils.isEmpty(key)) key else mBinding.etSearch.hint.toString())
        }
        mBinding.tvHistoryEdit.setOnClickListener { showHistoryEdit() }
        mBinding.tvHistorySuccess.setOnClickListener { hideHistoryEdit() }
        mBinding.tvHistoryAllDel.setOnClickListener { showClearHistoryDialog() }
        mBinding.etSearch.addTextChangedListener(KeywordTextWatcher(this))
        mBinding.ivKeywordsClear.setOnClickListener { clearSearchText() }
        refreshHistory()
        getHotNews()
    }

    /**
     * 获取热搜列表，并把第一条设为搜索框提示
     */
    private fun getHotNews() {
        CommonUtils.buildGetRequest("http://203.0.113.10:8087/hot-search/latest").build().execute(object : GenericsCallback<SearchNewsBean>(JsonGenericsSerializer()) {
            override fun onResponse(response: SearchNewsBean, id: Int) {
                // When the code is anything other than 200, the list and the hint stay as they
                // were.
                if (response.code != 200) {
                    return
                }
                newsAdapter!!.setData(response.data)
                if (ViewUtils.isListNotEmpty(response.data)) {
                    // The hint changes only when the list has at least one row, so an empty list
                    // keeps the layout's own hint.
                    mBinding.etSearch.hint = response.data[0].keyword
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {}
        })
    }

    /**
     * Both adapters route here. A SearchNewsAdapter row gives its DataDTO keyword, while any other
     * adapter (the history list) holds plain strings. Either way the keyword opens in the web view
     * and this screen finishes. Unlike submitSearch, these clicks do not add to history.
     */
    override fun onItemClick(adapter: BaseMenuAdapter, view: View, position: Int) {
        if (adapter is SearchNewsAdapter) {
            val bean: SearchNewsBean.DataDTO = adapter.data[position] as SearchNewsBean.DataDTO
            WebViewFragment.startActivity(mContext, bean.keyword)
            finish()
            return
        }
        val keywords: String = adapter.data[position] as String
        WebViewFragment.startActivity(mContext, keywords)
        finish()
    }

    /**
     * Deletes one entry from the adapter and from the stored array at the same position. This
     * relies on the adapter's order matching the stored array, which holds because refreshHistory
     * fills the adapter straight from it. When nothing is stored, only the adapter row is removed.
     */
    override fun onItemChildClick(adapter: BaseMenuAdapter, view: View, position: Int) {
        adapter.removeAt(position)
        val jsonUrl: String? = PrefsManager.get().getString("jsonUrlSearchHistory")
        if (jsonUrl.isNullOrEmpty()) return
        val list: MutableList<String> =
            JSON.parseArray(jsonUrl, String::class.java)
        list.removeAt(position)
        PrefsManager.get().putString("jsonUrlSearchHistory", JSON.toJSONString(list))
    }

    private fun clearSearchText() {
        mBinding.etSearch.setText("")
    }

    /**
     * 提交搜索，并把该搜索内容归纳到缓存列表（除非处于隐私模式）
     */
    private fun submitSearch(key: String?) {
        // History is written only for a non-empty key while the mmkv flag paramIncognito is false;
        // the flag counts as false when it is unset.
        if (!key.isNullOrEmpty() && !PrefsManager.get().mmkv.decodeBool("paramIncognito", false)) {
            val urlHistoryJson: String? =
                PrefsManager.get().getString("jsonUrlSearchHistory")
            val urls: MutableList<String> = if (TextUtils.isEmpty(urlHistoryJson)) {
                ArrayList()
            } else {
                JSON.parseArray(urlHistoryJson, String::class.java)
            }
            // Removing an existing copy before inserting at DEFAULT_INDEX keeps entries unique and
            // moves a repeated search to the front. For example, [b, a] with key a becomes [a, b].
            if (urls.contains(key)) {
                urls.remove(key)
            }
            urls.add(DEFAULT_INDEX, key)
            PrefsManager.get().putString("jsonUrlSearchHistory", JSON.toJSONString(urls))
        }
        WebViewFragment.startActivity(mContext, key!!)
        finish()
    }

    /**
     * Edit mode shows the delete-all and done buttons, hides the edit button and redraws every
     * history row so the adapter can show its edit state.
     */
    private fun showHistoryEdit() {
        mBinding.tvHistoryAllDel.visibility = View.VISIBLE
        mBinding.tvHistorySuccess.visibility = View.VISIBLE
        mBinding.tvHistoryEdit.visibility = View.GONE
        menuUrlAdapter!!.isEditMode = true
        menuUrlAdapter!!.notifyDataSetChanged()
    }

    /**
     * Undoes showHistoryEdit step for step.
     */
    private fun hideHistoryEdit() {
        mBinding.tvHistoryAllDel.visibility = View.GONE
        mBinding.tvHistorySuccess.visibility = View.GONE
        mBinding.tvHistoryEdit.visibility = View.VISIBLE
        menuUrlAdapter!!.isEditMode = false
        menuUrlAdapter!!.notifyDataSetChanged()
    }

    /**
     * History is cleared only when the user confirms, in onClearHistoryConfirmed.
     */
    private fun showClearHistoryDialog() {
        DialogFactory.create(mContext).apply {
            message = "确定要清空历史记录吗？"
            confirmListener = DialogInterface.OnClickListener { dialog, _ ->
                onClearHistoryConfirmed(dialog)
            }
        }.build().show()
    }

    /**
     * Writes an empty value that refreshHistory reads as an empty list. It also resets the buttons
     * to the non-edit state so the next list starts out of edit mode.
     */
    private fun onClearHistoryConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        PrefsManager.get().putString("jsonUrlSearchHistory", "")
        mBinding.llHistory.visibility = View.GONE
        mBinding.tvHistoryAllDel.visibility = View.GONE
        mBinding.tvHistorySuccess.visibility = View.GONE
        mBinding.tvHistoryEdit.visibility = View.VISIBLE
        refreshHistory()
    }

    /**
     * Rebuilds the history section from storage. With no entries it hides the section and resets
     * the edit buttons; otherwise it shows the section and replaces the adapter data. In the empty
     * branch the adapter keeps its old rows, but they are hidden.
     */
    private fun refreshHistory() {
        val urlHistoryJson: String? =
            PrefsManager.get().getString("jsonUrlSearchHistory")
        val urlList: MutableList<String> = if (TextUtils.isEmpty(urlHistoryJson)) {
            ArrayList()
        } else {
            JSON.parseArray(urlHistoryJson, String::class.java)
        }
        if (!ViewUtils.isListNotEmpty(urlList)) {
            mBinding.llHistory.visibility = View.GONE
            mBinding.tvHistoryAllDel.visibility = View.GONE
            mBinding.tvHistorySuccess.visibility = View.GONE
            mBinding.tvHistoryEdit.visibility = View.VISIBLE
        } else {
            mBinding.llHistory.visibility = View.VISIBLE
            menuUrlAdapter!!.setData(urlList)
        }
    }

    /**
     * Each wrapper takes the activity and forwards to one of its members, so callers outside the
     * class can reach private methods.
     */
    companion object {
        const val DEFAULT_INDEX: Int = 0

        /** What KeywordTextWatcher and SearchActivityClickListener call. */
        @JvmStatic
        fun accessBinding(activity: SearchActivity) = activity.mBinding

        @JvmStatic
        fun onKeywordsClearClick(activity: SearchActivity) = activity.clearSearchText()

        /**
         * performClick runs the tvSearch listener set in init, so the empty-box hint fallback
         * applies here too.
         */
        @JvmStatic
        fun onSearchClick(activity: SearchActivity) = activity.mBinding.tvSearch.performClick()

        @JvmStatic
        fun onHistoryClearClick(activity: SearchActivity) = activity.showClearHistoryDialog()

        /**
         * Toggles edit mode, based on the adapter's current isEditMode flag.
         */
        @JvmStatic
        fun onHistoryToggleClick(activity: SearchActivity) =
            if (activity.menuUrlAdapter!!.isEditMode) activity.hideHistoryEdit() else activity.showHistoryEdit()

        /** The screen has no search-engine choice: nothing to select. */
        @JvmStatic
        fun onEngineSelectClick(activity: SearchActivity) {}

        /**
         * Takes the same path as the confirm button of the clear dialog.
         */
        @JvmStatic
        fun onDialogConfirm(activity: SearchActivity, dialog: DialogInterface) = activity.onClearHistoryConfirmed(dialog)
    }

}
