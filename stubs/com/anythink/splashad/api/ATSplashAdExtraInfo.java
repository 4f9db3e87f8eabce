/* Stand-in for the TopOn (AnyThink) ad SDK, which is proprietary and not served: an ad service that never has an ad (no fill). Only the members the app calls. */
package com.anythink.splashad.api;

/** Given on the dismissal of a shown splash ad; this stand-in shows none. */
public abstract class ATSplashAdExtraInfo {
    public abstract int getDismissType();

    public abstract IATSplashEyeAd getAtSplashEyeAd();
}
