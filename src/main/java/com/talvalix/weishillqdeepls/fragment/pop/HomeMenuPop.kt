/*
 * A popup holding two lists of HomeUrlBean items: menuAdapter shows the entries stored as JSON
 * under "jsonUrl" and selectedAdapter shows the others. A child click removes the item from the
 * clicked list and from the stored JSON by the same position, then adds it to selectedAdapter. An
 * item click appends the item to the stored JSON unless it is already there and moves it into
 * menuAdapter. Both paths end by reloading the host fragment's adapter from loadUrlList(true), so
 * menuAdapter, selectedAdapter and host must be set before any click arrives.
 */
package com.talvalix.weishillqdeepls.fragment.pop

import adapters.MainMenuAdapter
import adapters.MenuUrlAdapter
import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import app.home.HomeFragment
import listener.ItemChildClickListener
import listener.OnItemClickListener
import prefs.PrefsManager
import razerdp.basepopup.BasePopupWindow
import recycler.BaseAdapter as BaseMenuAdapter
import app.util.CommonUtils

open class HomeMenuPop(context: Context) : BasePopupWindow(context),
    ItemChildClickListener, OnItemClickListener {

    lateinit var menuAdapter: MenuUrlAdapter
    lateinit var selectedAdapter: MainMenuAdapter
    var host: HomeFragment? = null

    override fun onItemChildClick(adapter: BaseMenuAdapter, view: View?, position: Int) {
        val urlItem = adapter.data[position] as HomeUrlBean
        adapter.removeAt(position)

        // 从已有数据中移除该项
        val jsonList = CommonUtils.loadUrlList(false)
        // Removal is by position, so this path requires the clicked adapter's rows to line up
        // one-to-one with loadUrlList(false).
        jsonList.removeAt(position)

        // 保存更新后的数据
        val updatedJson: String = JSON.toJSONString(jsonList)
        PrefsManager.getInstance().putString("jsonUrl", updatedJson)

        // 添加到 selectedadapter 并通知数据变化
        selectedAdapter.data.add(urlItem)
        selectedAdapter.notifyItemInserted(selectedAdapter.data.size + if (selectedAdapter.hasHeaderLayout()) 1 else 0)
        // When the list goes from empty to one item, a full refresh follows the insert notice.
        if (selectedAdapter.data.size == 1) {
            selectedAdapter.notifyDataSetChanged()
        }

        // 更新主页的适配器数据
        host?.apply {
            // The host's adapter must be non-null at this point, or the forced unwrap throws.
            this.adapter!!.setList(CommonUtils.loadUrlList(true))
        }
    }

    override fun onItemClick(adapter: BaseMenuAdapter, view: View?, position: Int) {
        val selectedItem = adapter.data[position] as HomeUrlBean
        val jsonList = CommonUtils.loadUrlList(false)

        // 检查重复并添加新项
        if (!jsonList.contains(selectedItem)) {
            jsonList.add(selectedItem)
            val updatedJson = JSON.toJSONString(jsonList)
            PrefsManager.getInstance().putString("jsonUrl", updatedJson)
        }

        // 更新适配器并通知数据变化
        menuAdapter.data.add(selectedItem)
        menuAdapter.notifyItemInserted(menuAdapter.data.size + if (menuAdapter.hasHeaderLayout()) 1 else 0)
        if (menuAdapter.data.size == 1) {
            menuAdapter.notifyDataSetChanged()
        }

        adapter.removeAt(position)

        // 更新主页的适配器数据
        host?.apply {
            this.adapter!!.setList(CommonUtils.loadUrlList(true))
        }
    }

}
