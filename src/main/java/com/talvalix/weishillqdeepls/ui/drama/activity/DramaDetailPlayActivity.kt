/*
 * Opens playback for one drama. init reads the id and the start episode index from the intent,
 * each -1 when absent, plus an optional icpNumber. It then requests that single drama from DJX and
 * leaves the rest to PlayDramaCallback. The public fields hold the widget, unlock state, popup, ad
 * callback, episode limit and index for other classes to read and set.
 */
package com.talvalix.weishillqdeepls.ui.drama.activity

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity
import com.talvalix.weishillqdeepls.databinding.ActivityDramaDetailPlayBinding
import com.talvalix.weishillqdeepls.ui.drama.pop.UnlockDramaPop
import j8.PlayDramaCallback
import j8.UnlockCallback
import w7.InitListener

class DramaDetailPlayActivity : BaseBindActivity<ActivityDramaDetailPlayBinding>(), InitListener
{
    var widget: IDJXWidget? = null
    var unlocked: Boolean = false
    var dramaId = 0L
    var unlockPop: UnlockDramaPop? = null
    var drama: DJXDrama? = null
    var adCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    var episodeLimit = 5
    var episodeIndex = -1;
    val binding: ActivityDramaDetailPlayBinding? get() = mBinding

    override fun init()
    {
        dramaId = intent.getLongExtra("id", -1L)
        episodeIndex = intent.getIntExtra("index", -1)
        val icpNumber = intent.getStringExtra("icpNumber")
        DJXSdk.service()
            .requestDrama(listOf(dramaId), PlayDramaCallback(this, icpNumber))
    }


    companion object
    {
        // This lives in the companion object, so one UnlockCallback is shared by every instance of
        // this activity.
        val sharedCallback = UnlockCallback()
    }
}
