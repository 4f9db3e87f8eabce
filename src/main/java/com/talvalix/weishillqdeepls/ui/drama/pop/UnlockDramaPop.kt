/*
 * Shows the unlock choice for a locked episode and reports it to the unlock callback. The ad
 * button reports confirm and shows a loading note, and the close icon reports cancel and closes
 * the popup.
 */
package com.talvalix.weishillqdeepls.ui.drama.pop

import android.content.Context
import android.widget.TextView
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.talvalix.weishillqdeepls.R
import razerdp.basepopup.BasePopupWindow

/** Offers to unlock the locked episode by watching a reward ad; closing it keeps the episode locked. */
class UnlockDramaPop(context: Context, private val callback: IDJXDramaUnlockListener.UnlockCallback) :
    BasePopupWindow(context) {
    val tips: TextView

    init {
        setContentView(R.layout.pop_unlock_drama)
        tips = findViewById(R.id.tv_unlock_tips)
        findViewById<TextView>(R.id.btn_unlock_by_ad).setOnClickListener {
            tips.text = "广告加载中…"
            // Nothing dismisses the popup after confirm, so it stays open and showLocked can
            // replace the loading note.
            callback.onConfirm()
        }
        findViewById<android.view.View>(R.id.iv_unlock_close).setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }

    /** The ad brought no reward: the episode stays locked. */
    fun showLocked() {
        tips.text = "暂无可观看的广告，本集仍未解锁"
    }
}
