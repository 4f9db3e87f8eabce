/* Stand-in for ByteDance DJX (proprietary): the host's verdict on a reward ad shown to unlock an episode. */
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    public final boolean isVerify;

    public DJXRewardAdResult(boolean isVerify) {
        this.isVerify = isVerify;
    }
}
