/*
 * When a DJX drama request succeeds, this tells the FavorFragment at index 1 of the activity's
 * fragments to reload, ignoring the result. Errors are ignored as well.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class HistoryRefreshCallback(val activity: HistoryActivity) :  IDJXService.IDJXCallback<List<DJXDrama>>
{
    public override fun onError(error: DJXError) {
    }

    public override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
        (activity.fragments!![1] as FavorFragment).initLoadData()
    }
}
