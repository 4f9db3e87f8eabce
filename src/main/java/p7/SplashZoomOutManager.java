/*
 * One lazily created instance; attachTo replaces both views, so only the latest pair is kept.
 */
package p7;

import android.content.Context;
import android.view.View;

/** Splash zoom-out manager: keeps the shown splash ad view and the decor view it is moved onto. */
public final class SplashZoomOutManager {
    private static SplashZoomOutManager instance;
    public View splashView;
    public View decorView;

    public static SplashZoomOutManager getInstance(Context context) {
        // The context is neither kept nor used; the first call creates the instance.
        if (instance == null) instance = new SplashZoomOutManager();
        return instance;
    }

    public void attachTo(View splashView, View decorView) {
        this.splashView = splashView;
        this.decorView = decorView;
    }
}
