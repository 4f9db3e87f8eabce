/*
 * UnlockCallback passes AD_REWARD_VIDEO when it requests a reward ad.
 */
package placement;

/** The app's ad slots, each asked of config.AppConfig before its ad is loaded. */
public enum AdPlacement {
    AD_INTERSTITIAL_WEBVIEW,
    AD_INTERSTITIAL_HISTORY,
    AD_INTERSTITIAL_COLLECT,
    AD_NATIVE_NES_MIDDLE,
    AD_REWARD_VIDEO
}
