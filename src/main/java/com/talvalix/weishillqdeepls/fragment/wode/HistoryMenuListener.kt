package com.talvalix.weishillqdeepls.fragment.wode

import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import app.util.CommonUtils
import prefs.PrefsManager

/**
 * One class serves as both swipe-menu creator and menu click handler for a HistoryFragment.
 */
class HistoryMenuListener(private val fragment: HistoryFragment) : SwipeMenuCreator, OnItemMenuClickListener
{
   override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
      // Positions count the header row, which gets no menu.
      if (position >= fragment.adapter!!.headerCount()) HistoryFragment.createSwipeMenu(fragment, rightMenu)
   }

   override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
      menuBridge.closeMenu()
      // The adapter position counts the header; the list row is the one after it.
      val position = adapterPosition - fragment.adapter!!.headerCount()
      // Only the right menu (direction -1) removes the row. Any other does nothing after closing.
      if (menuBridge.direction == SwipeRecyclerView.RIGHT_DIRECTION)
      {
         // History is edited by position and saved back to prefs as JSON under "urlHistory", so
         // adapter order must match CommonUtils.urlHistory. Collected entries are removed by their
         // URL instead.
         if (fragment.type == 0)
         {
            val homeUrlBeans = CommonUtils.urlHistory
            homeUrlBeans.removeAt(position)
            PrefsManager.getInstance().put("urlHistory", JSON.toJSONString(homeUrlBeans))
         } else
         {
            val homeUrlBean = fragment.adapter!!.data[position] as HomeUrlBean
            CommonUtils.removeCollectedUrl(homeUrlBean.url)
         }
         // The adapter row is removed after the stored list, so the screen matches what was saved.
         fragment.adapter!!.removeAt(position)
      }
   }
}
