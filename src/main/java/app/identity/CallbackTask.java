/*
 * Packages one deferred callback delivery as a Runnable. The constructor used fixes the mode, and
 * run() dispatches on it: mode 0 reports a failure code and message to an IDBindCallback, and any
 * other mode hands a payload and id to a Callback.
 */
package app.identity;

import com.bytedance.applog.oneid.IDBindCallback;
import com.zhy.http.okhttp.callback.Callback;

public final class CallbackTask implements Runnable {
    // 0 reports an IDBindCallback failure, 1 delivers a Callback response
    public final int mode;
    public final Object target;
    public final int code;
    public final Object payload;

    public CallbackTask(IDBindCallback target, int code, String message) {
        this.mode = 0;
        this.target = target;
        this.code = code;
        this.payload = message;
    }

    public CallbackTask(Object data, Callback callback, int id) {
        this.mode = 1;
        this.target = callback;
        this.payload = data;
        // In mode 1 the code field carries the id that is passed to both onResponse and onAfter.
        this.code = id;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ((IDBindCallback) target).onFail(code, (String) payload);
                return;
            default:
                Callback callback = (Callback)this.target;
                Object data = this.payload;
                int id = this.code;
                callback.onResponse(data, id);
                // onAfter runs only after onResponse returns normally, so an exception thrown by
                // onResponse skips it.
                callback.onAfter(id);
                return;
        }
    }
}
