package p7;

import android.content.Context;
import android.view.View;

/** Splash zoom-out manager: keeps the shown splash ad view and the decor view it is moved onto. */
public final class PendingPostQueue {
    private static PendingPostQueue instance;
    public View splashView;
    public View decorView;

    public static PendingPostQueue getInstance(Context context) {
        if (instance == null) instance = new PendingPostQueue();
        return instance;
    }

    public void attachTo(View splashView, View decorView) {
        this.splashView = splashView;
        this.decorView = decorView;
    }
}
