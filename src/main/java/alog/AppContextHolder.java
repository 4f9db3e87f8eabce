/*
 * A bare mutable holder; context stays null until it is set.
 */
package alog;

import android.content.Context;

/** Carries the application context to the log upload. */
public class AppContextHolder {
    public Context context;
}
