package a8;

import android.content.Intent;

import com.talvalix.weishillqdeepls.LCAppcation;
import com.talvalix.weishillqdeepls.MainActivity;
import com.talvalix.weishillqdeepls.R;

/** Splash settings: the caption under the splash ad, and where the splash goes without a second ad. */
public final class AppConfig {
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
