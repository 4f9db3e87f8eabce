/*
 * A single static slot, so a later splash eye ad replaces the earlier one.
 */
package j7;

import com.anythink.splashad.api.IATSplashEyeAd;

/** Holds the splash "eye" ad past the splash screen that showed it. */
public final class SplashEyeAdHolder {
    public static IATSplashEyeAd splashEyeAd;
}
