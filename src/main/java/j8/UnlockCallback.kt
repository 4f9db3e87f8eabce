/*
 * Each step looks up the front activity again and keeps all state on it: the unlocked flag, the
 * popup and the ad callback. The listener holds no state of its own. The end step records the
 * outcome and then either dismisses the popup or switches it to its locked view. If the front
 * activity is not a player, the start step cancels the flow and the other steps do nothing.
 */
package j8

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.takuad.helper.RewardVideoHelper
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import com.talvalix.weishillqdeepls.ui.drama.pop.UnlockDramaPop
import placement.AdPlacement

/**
 * The players' unlock listener, one for all: it works on the player in front. A locked episode opens
 * the unlock popup; its confirm shows a reward ad, whose result goes back through adCallback.
 */
class UnlockCallback : IDJXDramaUnlockListener {
    private fun player() = LCAppcation.activityTracker.currentActivity as? DramaDetailPlayActivity

    override fun unlockFlowStart(drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback) {
        val activity = player() ?: return callback.onCancel()
        activity.unlocked = false
        // Any earlier popup is dismissed first, so at most one stays on screen.
        activity.unlockPop?.dismiss()
        activity.unlockPop = UnlockDramaPop(activity, callback).also { it.showPopupWindow() }
    }

    override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
        val activity = player() ?: return
        activity.adCallback = callback
        val helper = RewardVideoHelper()
        helper.activity = activity
        helper.requestAd(AdPlacement.AD_REWARD_VIDEO)
    }

    override fun unlockFlowEnd(drama: DJXDrama, unlocked: Boolean) {
        val activity = player() ?: return
        activity.unlocked = unlocked
        if (unlocked) activity.unlockPop?.dismiss() else activity.unlockPop?.showLocked()
    }
}
