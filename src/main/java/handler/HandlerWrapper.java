package handler;

import android.os.Handler;

/** A handler and the wrapping of the work posted to it. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public Runnable wrap(Runnable task) {
        return task;
    }
}
