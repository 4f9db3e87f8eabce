/*
 * A single dialog confirm listener shared by several screens. The action value decides how target
 * is cast and what runs: 0 needs a FavorFragment, 1 a HistoryActivity, 2 a SearchActivity, and any
 * other value a CallbackTask. A mismatched pair throws ClassCastException on click. Every branch
 * requires a non-null dialog; all except action 2 dismiss it themselves, while action 2 hands it
 * to SearchActivity.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.content.DialogInterface
import com.bytedance.sdk.djx.DJXSdk
import com.talvalix.weishillqdeepls.ui.webview.activity.SearchActivity
import prefs.PrefsManager
import app.task2.CallbackTask

class DialogClickListener(
    private val target: Any,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> { // FavorFragment
                (target as FavorFragment).run {
                    dialog!!.dismiss()
                    DJXSdk.service().clearDramaHistory(ClearHistoryCallback(this))
                }
            }

            1 -> { // HistoryActivity
                (target as HistoryActivity).run {
                    dialog!!.dismiss()
                    // Tab 0 clears the stored "urlHistory" string and reloads the first fragment
                    // directly. The other tab clears drama history through the SDK and refreshes
                    // when the callback fires.
                    if (currentTab == 0) {
                        PrefsManager.getInstance().putString("urlHistory", "")
                        (fragments!![0] as HistoryFragment).initLoadData()
                    } else {
                        DJXSdk.service().clearDramaHistory(HistoryRefreshCallback(this))
                    }
                }
            }

            2 -> { // SearchActivity
                SearchActivity.onDialogConfirm(target as SearchActivity, dialog!!)
            }

            else -> { // CallbackTask
                dialog!!.dismiss()
                (target as CallbackTask).run()
            }
        }
    }
}
