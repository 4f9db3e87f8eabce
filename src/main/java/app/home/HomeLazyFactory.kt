package app.home

import android.view.View
import android.widget.CheckBox
import app.popup.PopupClickListener
import prefs.PrefsManager
import com.tencent.mmkv.MMKV
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.fragment.pop.HomeSettingPop
import razerdp.basepopup.BasePopupWindow

class HomeLazyFactory(val owner: Any?, val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val fragment = owner as HomeFragment
                var popup: BasePopupWindow =
                    HomeSettingPop(HomeFragment.getContext(fragment))
                popup.setPopupGravity(83)
                popup.setContentView(R.layout.pop_home_setting)

                val menuHide = popup.findViewById<CheckBox>(R.id.cb_menu)
                val bgHide = popup.findViewById<CheckBox>(R.id.cb_background)
                menuHide.setOnCheckedChangeListener(fragment)
                bgHide.setOnCheckedChangeListener(fragment)

                val menuChecked = (PrefsManager.getInstance().mmkv as MMKV).decodeBool("showMenu", true)
                val bgChecked = (PrefsManager.getInstance().mmkv as MMKV).decodeBool("showBackGround", true)

                menuHide.isChecked = menuChecked
                bgHide.isChecked = bgChecked
                var item = popup.findViewById<View>(R.id.tv_change_bg)

                val clickListener = PopupClickListener(popup, HomeFragment.getContext(fragment), 1)
                item.setOnClickListener(clickListener)
                popup
            }

            3 -> (owner as Iterable<*>).iterator()

            else -> owner
        }
    }
}
