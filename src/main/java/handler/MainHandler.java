/*
 * Binds the handler to the main looper, so its messages run on the UI thread whichever thread
 * creates it.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main looper. */
public final class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
