package com.talvalix.takuad;

/**
 * The second splash screen: shows the ad that SplashAdShow1Activity preloaded (its placement comes
 * as the extra "placementId"), then goes on to the main screen, as the single splash screen does.
 */
public class SplashAdShow2Activity extends SplashAdShowSingleActivity {
}
