/*
 * Reloads FavorFragment's list once the SDK reports that drama history was cleared. Errors are
 * ignored, so the list then stays as it was.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class ClearHistoryCallback(
    private val fragment: FavorFragment
) : IDJXService.IDJXCallback<List<DJXDrama>?> {

    override fun onError(error: DJXError) {
    }

    override fun onSuccess(dramaList: List<DJXDrama>?, others: DJXOthers?) {
        fragment.initLoadData()
    }
}
