/*
 * Static ad and file-path helpers. Every ad check reads the one isAdEnabled flag on the
 * application instance. The log and report paths are built under StoragePaths' root directory.
 */
package config;

import com.talvalix.weishillqdeepls.LCAppcation;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import app.storage.StoragePaths;
import placement.AdPlacement;

/** Ad settings read by the ad helpers, and small shared helpers. */
public final class AppConfig {
    /** The OPPO ad SDK once it is set up; the complaint dialog and the "oppo" report platform need it. */
    public static Object oppoSdk;

    /**
     * Reads the application's static oaid field on each call, so it returns whatever was last
     * stored there.
     */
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

    /**
     * A null closeable is ignored and an IOException is swallowed, but a RuntimeException thrown
     * by close still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** The log file of an ALog upload for the app id, under the crash files' root. */
    public static File getLogFile(Context context, String appId) {
        // Example: appId "1234" gives root/alog/1234.log; no folder or file is created here.
        return new File(StoragePaths.getRootDir(context), "alog/" + appId + ".log");
    }

    /** The folder of the crash reports for the app id (its external_files record). */
    public static File getReportDir(Context context, String appId) {
        // Example: appId "1234" gives root/1234; nothing is created on disk.
        return new File(StoragePaths.getRootDir(context), appId);
    }
}
