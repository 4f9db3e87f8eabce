/*
 * Feeds one page of SDK drama results into FavorFragment. A failure shows a toast and marks that
 * page failed. Success turns the list into a mutable copy, or passes null if the SDK returned
 * null.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.view.View
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import app.identity.ToastUtil2
import ui.ViewUtils

/**
 * Loads dramas into the given page. Only page 1 controls the clear button.
 */
class FavorLoadCallback(
    private val fragment: FavorFragment,
    private val page: Int
) : IDJXService.IDJXCallback<List<DJXDrama>?> {

    override fun onError(error: DJXError) {
        ToastUtil2.showToast("获取失败")
        fragment.setListLoadFail(page)
    }

    override fun onSuccess(dramaList: List<DJXDrama>?, others: DJXOthers?) {
        if (page == 1) {
            // For example, page 1 with an empty or null list hides the clear button, while pages 2
            // and later leave it as it was.
            fragment.mBinding.tvClear.visibility = if (ViewUtils.isNotEmpty(dramaList)) View.VISIBLE else View.GONE
        }

        fragment.setListLoad(page, dramaList?.toMutableList())
    }
}
