/*
 * Takes the result of a drama lookup and, if the player screen is still open, builds the SDK's
 * drama detail widget from it. The widget's fragment goes into the screen's container, and the
 * drama and widget are stored on the activity for later use there. A failed lookup only shows a
 * toast.
 */
package j8

import android.view.View
import app.identity.ToastUtil2
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity

/**
 * The requested drama arrives: the player widget shows it from the asked episode, the first
 * episodeLimit episodes free, the rest through the shared unlock listener. The ICP number shows on top.
 */
class PlayDramaCallback(private val activity: DramaDetailPlayActivity, private val icpNumber: String?) :
    IDJXService.IDJXCallback<List<DJXDrama>?> {

    override fun onError(error: DJXError) {
        ToastUtil2.showToast("获取失败")
    }

    override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) {
        // Only the first drama is used; a null or empty result ends here and leaves the screen as
        // it is.
        val drama = result?.firstOrNull() ?: return
        if (activity.isFinishing) return
        // An episodeIndex of 0 or less keeps the index the drama already carries.
        if (activity.episodeIndex > 0) drama.index = activity.episodeIndex
        activity.drama = drama
        val widget = DJXSdk.createDramaDetail(drama, activity.episodeLimit, DramaDetailPlayActivity.sharedCallback)
        activity.widget = widget
        activity.supportFragmentManager.beginTransaction().replace(R.id.fl_container, widget.fragment).commitNow()
        activity.mBinding.tvContent.text = icpNumber
        activity.mBinding.tvContent.visibility = if (icpNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
