/*
 * Sends every message to logcat under one fixed tag, with the throwable attached when given.
 */
package k2;

import android.util.Log;

/** The shared logger; level 1 and above go to the error log. */
public class LogManager implements LogWriter {
    private static final LogManager LOGGER = new LogManager();

    public static LogWriter getLogger() {
        return LOGGER;
    }

    @Override
    public void log(int level, Throwable error, String format, Object[] args) {
        // With no arguments the format is logged as it is, so a stray percent sign in it cannot
        // make String.format throw.
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        if (level >= 1) {
            Log.e("LogManager", message, error);
        } else {
            Log.d("LogManager", message, error);
        }
    }
}
