/*
 * Supplies the initializer for Kotlin lazy delegates: invoke builds one object chosen by type from
 * owner, and the delegate caches it, so invoke runs once per delegate. Type 0 builds the home
 * settings popup, with HomeFragment wired in as the checkbox listener. Other types wrap or unpack
 * owner, and an unknown type returns owner unchanged.
 */
package app.home

import android.os.Handler
import android.os.HandlerThread
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import app.identity.AlinkCallback
import app.identity.IdentityStore
import app.popup.PopupClickListener
import prefs.PrefsManager
import app.tracker.TrackerContext
import com.bytedance.sdk.djx.proguard2.j.b
import com.bytedance.sdk.djx.proguard2.p.i_2
import com.bytedance.sdk.nov.core.reader.impl.widget.NovReaderLayout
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
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.LEFT)
                popup.setContentView(R.layout.pop_home_setting)

                // Both boxes report to the fragment, which stores the flag and reapplies the
                // display.
                val showMenuBox = popup.findViewById<CheckBox>(R.id.cb_menu)
                val showBackgroundBox = popup.findViewById<CheckBox>(R.id.cb_background)
                showMenuBox.setOnCheckedChangeListener(fragment)
                showBackgroundBox.setOnCheckedChangeListener(fragment)

                // The checkbox state mirrors the stored flags, with the same default of true that
                // applyDisplaySettings uses.
                val menuChecked = PrefsManager.getInstance().mmkv.decodeBool("showMenu", true)
                val bgChecked = PrefsManager.getInstance().mmkv.decodeBool("showBackGround", true)

                showMenuBox.isChecked = menuChecked
                showBackgroundBox.isChecked = bgChecked
                var item = popup.findViewById<View>(R.id.tv_change_bg)

                val clickListener = PopupClickListener(popup, HomeFragment.getContext(fragment), 1)
                item.setOnClickListener(clickListener)
                popup
            }

            1 -> IdentityStore(owner as TrackerContext)

            2 -> {
                val readerLayout = owner as NovReaderLayout
                val retain = readerLayout.p.b() as i_2
                val pullLayout = readerLayout.p.a()
                b(retain, pullLayout)
            }

            3 -> (owner as Iterable<*>).iterator()

            4 -> {
                // The thread is started before its looper is read, because a HandlerThread has no
                // looper until it runs; the handler then delivers messages to the owner callback
                // on that thread.
                var thread = HandlerThread("bd_tracker_alink")
                thread.start()
                Handler(thread.looper, owner as AlinkCallback)
            }

            else -> owner
        }
    }
}
