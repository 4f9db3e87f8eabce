package com.talvalix.weishillqdeepls.fragment.wode

import c9.SwipeMenu
import c9.SwipeMenuClickInfo
import c9.SwipeMenuCreator
import c9.SwipeMenuItemClickListener
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import app.util.CommonUtils
import prefs.PrefsManager

/**
 * One class serves as both swipe-menu creator and menu click handler for a HistoryFragment.
 */
class HistoryMenuListener(private val fragment: HistoryFragment) : SwipeMenuCreator, SwipeMenuItemClickListener
{
   override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
      HistoryFragment.createSwipeMenu(fragment, rightMenu)
   }

   override fun onMenuItemClick(menuBridge: SwipeMenuClickInfo, position: Int) {
      val swipeLayout = menuBridge.swipeLayout as SwipeMenuLayout
      swipeLayout.c()
      // Only menuPosition -1 removes the row. Any other value does nothing after the layout call.
      if (menuBridge.menuPosition == -1)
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
            val homeUrlBeans = fragment.adapter!!.data[position] as HomeUrlBean
            CommonUtils.removeCollectedUrl(homeUrlBeans.url)
         }
         // The adapter row is removed after the stored list, so the screen matches what was saved.
         fragment.adapter!!.removeAt(position)
      }
   }
}
