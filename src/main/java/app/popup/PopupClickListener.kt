/*
 * A popup button that always closes its popup first. Only kind 1 then opens the background picker
 * from the popup's context.
 */
package app.popup

import android.content.Context
import android.content.Intent
import android.view.View
import com.talvalix.weishillqdeepls.ui.home.activity.HomeBackgroundActivity
import razerdp.basepopup.BasePopupWindow

/** A popup's button. Kind 1, the home settings' "更换背景": closes the popup and opens the background picker. */
class PopupClickListener(val popup: BasePopupWindow, val context: Context, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
        if (kind == 1) {
            context.startActivity(Intent(context, HomeBackgroundActivity::class.java))
        }
    }
}
