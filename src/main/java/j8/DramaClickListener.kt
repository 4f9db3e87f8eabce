/*
 * Handles the detail screen's play and favourite buttons, chosen by the action fixed at
 * construction. Play opens the player with the drama's id, episode index and icp number. The
 * favourite action asks the drama service to flip the favourite and changes the flag, icon and
 * toast only on success.
 */
package j8

import android.os.Bundle
import android.view.View
import app.identity.ToastUtil2
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailActivity
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import ui.ViewUtils

/** 0: play the drama from its episode; 1: add or remove it from the favourites. */
class DramaClickListener(private val activity: DramaDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks that come before a drama has loaded are ignored.
        val drama = activity.drama ?: return
        // Any action other than 0, not only 1, toggles the favourite.
        if (action == 0) {
            val bundle = Bundle()
            bundle.putLong("id", drama.id)
            bundle.putInt("index", drama.index)
            bundle.putString("icpNumber", drama.icpNumber)
            activity.toClass(DramaDetailPlayActivity::class.java, bundle)
            return
        }
        // The target state is captured before the call, so the success callback applies exactly
        // this state.
        val favor = !drama.isFavor
        DJXSdk.service().favorDrama(drama.id, drama.index, favor, object : IDJXService.IDJXCallback<Boolean?> {
            override fun onError(error: DJXError) {
                // On failure isFavor and the icon stay as they were.
                ToastUtil2.showToast("操作失败，请重试")
            }

            override fun onSuccess(result: Boolean?, others: DJXOthers?) {
                drama.isFavor = favor
                ViewUtils.setIconRes(activity.mBinding.tvFavor, if (favor) R.mipmap.ic_favor_on else R.mipmap.ic_favor_un)
                ToastUtil2.showToast(if (favor) "收藏成功" else "取消收藏成功")
            }
        })
    }
}
