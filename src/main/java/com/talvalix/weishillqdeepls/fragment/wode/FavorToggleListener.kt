/*
 * The confirm handler for one drama. It dismisses the dialog and asks the SDK to set the favorite
 * state to the opposite of isFavor. FavorCancelCallback handles the result and reloads the list.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.content.DialogInterface
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama

class FavorToggleListener(
    private val fragment: FavorFragment,
    private val drama: DJXDrama
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        //收藏或取消
        DJXSdk.service().favorDrama(
            drama.id,
            drama.index,
            !drama.isFavor,
            FavorCancelCallback(fragment)
        )
    }
}
