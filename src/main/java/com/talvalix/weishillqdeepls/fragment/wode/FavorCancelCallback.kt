/*
 * Reports the result of a favorite change in a toast and, on success, reloads FavorFragment's list
 * so the change shows. The returned Boolean itself is never read.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import app.identity.ToastUtil2

class FavorCancelCallback(
    private val fragment: FavorFragment
) : IDJXService.IDJXCallback<Boolean?> {

    override fun onError(error: DJXError) {
        ToastUtil2.showToast("操作失败，请重试")
    }

    override fun onSuccess(favor: Boolean?, others: DJXOthers?) {
        ToastUtil2.showToast("取消收藏成功")

        fragment.initLoadData()
    }
}
