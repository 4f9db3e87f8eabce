/* Stand-in for ByteDance DJX (proprietary): how the player asks the host to unlock an episode past the free ones with the host's own reward ad. */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXDramaUnlockListener {
    /** The locked episode drama.index was asked for: the host offers the unlock, then confirms or cancels. */
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback);

    /** After a confirm: the host shows its ad and tells the result through the callback. */
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowEnd(DJXDrama drama, boolean unlocked);

    interface UnlockCallback {
        void onConfirm();

        void onCancel();
    }

    interface CustomAdCallback {
        void onRewardVerify(DJXRewardAdResult result);
    }
}
