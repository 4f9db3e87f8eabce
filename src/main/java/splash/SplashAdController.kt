package splash

import android.app.Activity
import com.anythink.splashad.api.ATSplashAd

/** A splash host screen and its loaded splash ad (DispatchTask kind 3 shows it or skips it). */
class SplashAdController(@JvmField val activity: Activity, @JvmField var splashAd: ATSplashAd?)
