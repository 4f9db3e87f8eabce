/*
 * Holds fixed splash settings: the mode is always 2 and the caption comes from the app's string
 * resources. Skipping the splash takes the same path as having no second ad, which starts
 * MainActivity from the application object.
 */
package a8;

import android.content.Intent;

import com.talvalix.weishillqdeepls.LCAppcation;
import com.talvalix.weishillqdeepls.MainActivity;
import com.talvalix.weishillqdeepls.R;

/** Splash settings: the caption under the splash ad, and where the splash goes without a second ad. */
public final class AppConfig {
    /** How the splash ad is shown: 2 = the two-ad splash (SplashAdShow1Activity); 0 or less = none. */
    public static int splashShowMode() {
        return 2;
    }

    /** The splash is skipped: on to the main screen. */
    public static void onSplashSkipped() {
        handleAdUnavailable();
    }

    /**
     * Reads through LCAppcation.instance, so that instance must already be set.
     */
    public static String getCaptionText() {
        return LCAppcation.instance.getString(R.string.splash_caption);
    }

    /** No second splash ad is ready: goes on to the main screen (from the application, so in a new task). */
    public static void handleAdUnavailable() {
        Intent intent = new Intent(LCAppcation.instance, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LCAppcation.instance.startActivity(intent);
    }
}
