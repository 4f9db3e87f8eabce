package j8

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity

/** The fixed dramas (UserInfo) asked for page into the detail screen's grid. */
class DramaLoadCallback(private val activity: DramaDetailActivity, private val page: Int) :
    IDJXService.IDJXCallback<List<DJXDrama>?> {

    override fun onError(error: DJXError) {
        activity.setListLoadFail(page)
    }

    override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
        activity.setListLoad(page, result?.toMutableList())
    }
}
