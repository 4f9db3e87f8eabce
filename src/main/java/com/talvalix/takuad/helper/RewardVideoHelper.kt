/*
 * Runs one rewarded-video ad for a drama unlock. requestAd checks the placement, creates the
 * ATRewardVideoAd once with a RewardAdListener bound to this helper, then either shows a ready ad
 * or loads one, whose load callback calls showAd. activity or fragment must be set before
 * requestAd, because ad creation and showing use activity and results go to whichever host is set.
 * The rewarded flag is shared with the listener: it is cleared here for each request and set there
 * when playback ends.
 */
package com.talvalix.takuad.helper

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATShowConfig
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.talvalix.weishillqdeepls.base.fragment.BaseBindFragment
import com.talvalix.weishillqdeepls.ui.drama.activity.DramaDetailPlayActivity
import config.AppConfig
import maps.MapBuilder
import placement.AdPlacement
import w7.InitListener

class RewardVideoHelper : AdReportUtil() {
    var rewarded = false
    var rewardVideoAd: ATRewardVideoAd? = null
    var activity: FragmentActivity? = null
    var fragment: BaseBindFragment<*>? = null

    fun requestAd(adPlacement: AdPlacement, ) {
        // When AppConfig rules out an ad for this placement, the reward notification is sent at
        // once and nothing is loaded.
        val b: Boolean =AppConfig.shouldShowAd(adPlacement)
        if (!b ) {
            notifyRewardResult(0)
            return
        }
        // Cleared per request so a reward from an earlier ad cannot carry into this ad's close.
        rewarded=false
        // The ad object and its listener are built once, bound to the activity set at that moment,
        // and reused by later requests.
        if (rewardVideoAd == null) {
            rewardVideoAd = ATRewardVideoAd(activity, "YOUR_PLACEMENT_ID")
            rewardVideoAd!!.setAdListener(RewardAdListener(this))
        }
        // An ad already ready from an earlier load is shown at once; otherwise the load's callback
        // calls showAd.
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady) {
            showAd()
        } else {
            loadRewardVideo()
        }

    }

    fun loadRewardVideo() {
        val map = MapBuilder.of<String, Any>(
            "user_id", "test_userid_001",
            "user_custom_data", MapBuilder.finish(StringBuilder("test_userdata_001_YOUR_PLACEMENT_ID_")))

        // The local extra is attached before load so it applies to this load; rewardVideoAd must
        // already have been created by requestAd.
        rewardVideoAd!!.setLocalExtra(map)
        rewardVideoAd!!.load()
    }

    fun notifyRewardResult(result: Int) {
        // Like the listener, the fragment is checked first and the return keeps the activity
        // branch from sending a second result.
        fragment?.let {
            if (it is InitListener) {
               val activity = it.requireActivity() as DramaDetailPlayActivity
                activity.adCallback!!.onRewardVerify(
                    DJXRewardAdResult(
                        true
                    )
                )
            }
            return
        }
         if (activity is InitListener) {
              ((activity as InitListener) as DramaDetailPlayActivity).adCallback!!.onRewardVerify(
                DJXRewardAdResult(
                    true
                )
            )

        }
    }


    fun showAd() {
        // Enters the same scenario id that the show config below passes to show.
        ATRewardVideoAd.entryAdScenario("YOUR_PLACEMENT_ID", "reward_video_ad_show_1")
        // Does nothing if the ad is not ready, so no callback follows in that case.
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady) {
            val showConfigBuilder = ATShowConfig.Builder()
            showConfigBuilder.scenarioId("reward_video_ad_show_1").showCustomExt("reward_video_ad_show_custom_ext")
            val showConfig = showConfigBuilder.build() // 构造显示时指定的配置参数
            rewardVideoAd!!.show(activity, showConfig)
        }
    }
}
