package config;

import com.talvalix.weishillqdeepls.LCAppcation;

import java.io.Closeable;
import java.io.IOException;

import placement.AdPlacement;

/** Ad settings read by the ad helpers, and small shared helpers. */
public final class AppConfig {
    /** The OPPO ad SDK once it is set up; the complaint dialog and the "oppo" report platform need it. */
    public static Object oppoSdk;

    public static String getOaid() {
        return LCAppcation.oaid;
    }

    /** Whether the placement's ad is loaded; the app-wide ad switch decides for every placement. */
    public static boolean isAdEnabled(AdPlacement placement) {
        return LCAppcation.instance.isAdEnabled;
    }

    /** Whether a reward unlock goes through an ad; without one the unlock is granted at once. */
    public static boolean shouldShowAd(AdPlacement placement) {
        return isAdEnabled(placement);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
