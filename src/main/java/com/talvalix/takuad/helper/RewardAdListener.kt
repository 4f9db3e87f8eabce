/*
 * Receives the rewarded-video ad callbacks for one RewardVideoHelper and turns them into an unlock
 * result for the drama player. When loading finishes, it asks the helper to show the ad. Reaching
 * the end of playback sets the helper's rewarded flag, and the close callback reads that flag to
 * choose the outcome. A finished ad goes through helper.notifyRewardResult, while an early close,
 * a play failure or a load failure sends a false DJXRewardAdResult to DramaDetailPlayActivity's
 * adCallback. The repeat-play and other remaining callbacks do nothing.
 */
package com.talvalix.takuad.helper

import android.content.Context
import app.identity.ToastUtil2
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import com.youth.banner.util.LogUtils
import w7.InitListener

class RewardAdListener(val helper: RewardVideoHelper) : ATRewardVideoExListener {
    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo) {
        // Playback start is the point at which the ad info is reported through AdReportUtil.
        AdReportUtil.reportAdInfo(atAdInfo)
    }

    override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
         // Only the end of playback grants the reward, since onReward is empty, so closing the ad
         // before it ends leaves rewarded false.
         helper.rewarded = true
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError, adInfo: ATAdInfo?) {
        // The as? cast yields null for any other host, so only a DramaDetailPlayActivity hears of
        // the failure, and only through helper.activity, never the fragment.
        LogUtils.i("onRewardedVideoAdFailed" + error?.code + error?.fullErrorInfo)
        (helper.activity as? DramaDetailPlayActivity)?.adCallback?.onRewardVerify(DJXRewardAdResult(false))
    }

    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
        // requestAd resets rewarded to false before each ad, so this reflects the ad that just
        // closed.
        if (helper.rewarded) {
            helper.notifyRewardResult(1)
            return
        } else {
            // Tells the user the ad was not watched to the end, then falls through to send the
            // locked result.
            ToastUtil2.show("广告未看完")
        }
        // A set fragment wins over the activity, and the return stops a second result from going
        // out; a fragment that is not an InitListener gets no result at all.
        helper.fragment?.let {
            if (it is InitListener) {
                val activity = it.requireActivity() as DramaDetailPlayActivity
                activity.adCallback!!.onRewardVerify(DJXRewardAdResult(false))
                // Moves the drama widget back to activity.episodeIndex after the unlock is
                // refused.
                activity.widget?.setCurrentDramaIndex(activity.episodeIndex)
            }
            return
        }
         helper.activity?.let {
            if (it is InitListener) {
                val activity = ((it as InitListener) as DramaDetailPlayActivity)
                activity.adCallback!!.onRewardVerify(DJXRewardAdResult(false))
                activity.widget?.setCurrentDramaIndex(activity.episodeIndex)
            }
        }

    }

    override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {
    }

    override fun onRewardedVideoAdLoaded() {
        // This is how the loadRewardVideo path of requestAd ends up showing the ad.
        helper.showAd()
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        LogUtils.i("onRewardedVideoAdFailed" + error.code + error.fullErrorInfo)
        // No ad, no reward: the player ends the unlock with the episode still locked.
        (helper.activity as? DramaDetailPlayActivity)?.adCallback?.onRewardVerify(DJXRewardAdResult(false))

    }

    override fun onReward(p0: ATAdInfo?) {
    }

    override fun onRewardFailed(adInfo: ATAdInfo?) {


    }

    override fun onRewardedVideoAdAgainPlayStart(adInfo: ATAdInfo?) {

    }

    override fun onRewardedVideoAdAgainPlayEnd(adInfo: ATAdInfo?) {


    }

    override fun onRewardedVideoAdAgainPlayFailed(error: AdError, p1: ATAdInfo?) {

    }

    override fun onRewardedVideoAdAgainPlayClicked(adInfo: ATAdInfo?) {
    }

    override fun onAgainReward(adInfo: ATAdInfo?) {

    }

    override fun onAgainRewardFailed(adInfo: ATAdInfo?) {
    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {
    }

    override fun onDownloadConfirm(
        context: Context,
        adInfo: ATAdInfo,
        networkConfirmInfo: ATNetworkConfirmInfo?,
    ) {
    }

}
