/*
 * Passes the outcome of one page load back to the detail screen, tagged with the page number it
 * asked for, so the screen knows which load ended.
 */
package j8

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity

/** A page of dramas (recommended, or the fixed ones of FixedDramas) into the detail screen's grid. */
class RecommendLoadCallback(private val activity: DramaDetailActivity, private val page: Int) :
    IDJXService.IDJXCallback<List<DJXDrama>?> {

    override fun onError(error: DJXError) {
        activity.setListLoadFail(page)
    }

    override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
        // A null result is passed on as null, not as an empty list.
        activity.setListLoad(page, result?.toMutableList())
    }
}
