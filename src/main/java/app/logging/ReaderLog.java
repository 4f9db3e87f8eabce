/*
 * Writes printf-style messages to the Android log, with info and debug shortcuts under the tag
 * "ReaderLog".
 */
package app.logging;

import android.util.Log;

/** The reader's logger: printf-style messages under the tag "ReaderLog". */
public final class ReaderLog {
    public static void log(int level, String tag, String fmt, Object... args) {
        // The format follows java.util.Formatter, so a specifier like %d with no matching argument
        // throws before anything is logged.
        Log.println(level, tag, String.format(fmt, args));
    }

    public static void info(String fmt, Object... args) {
        log(Log.INFO, "ReaderLog", fmt, args);
    }

    public static void debug(String fmt, Object... args) {
        log(Log.DEBUG, "ReaderLog", fmt, args);
    }
}
