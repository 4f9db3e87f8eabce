/*
 * A generic SDK callback for any BaseLoadMoreFragment. Errors show a toast and mark the given page
 * failed. Success passes a mutable copy of the list, or null when the SDK returns null, to
 * setListLoad. Unlike the favorites loader, it touches no views.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import app.identity.ToastUtil2
import com.talvalix.weishillqdeepls.base.fragment.BaseLoadMoreFragment

/**
 * Passes page through to setListLoad or setListLoadFail so the right page is updated.
 */
class LoadListCallback(
    private val fragment: BaseLoadMoreFragment<*>,
    private val page: Int
) : IDJXService.IDJXCallback<List<DJXDrama>?> {

    override fun onError(error: DJXError) {
        ToastUtil2.showToast("获取失败")
        fragment.setListLoadFail(page)
    }

    override fun onSuccess(dramaList: List<DJXDrama>?, others: DJXOthers?) {
        fragment.setListLoad(page, dramaList?.toMutableList())
    }
}
