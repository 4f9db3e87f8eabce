/*
 * Hides the soft keyboard of the screen that hosts a popup. It is run after a step of the popup's
 * password flow.
 */
package tasks;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import razerdp.basepopup.BasePopupWindow;

/**
 * Posted after a step of the teenage-mode password popup (kind 0 password set, 1 mode on, 2 mode
 * off): hides the soft keyboard that the code input opened.
 */
public final class ModeSwitchTask implements Runnable {
    public final BasePopupWindow pop;
    public final int kind;

    public ModeSwitchTask(BasePopupWindow pop, int kind) {
        this.pop = pop;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = pop.getContext();
        // Nothing happens once the popup no longer has an activity.
        if (activity != null) {
            // The decor view's window token identifies the whole window, so the keyboard is hidden
            // whichever view in it had focus.
            activity.getSystemService(InputMethodManager.class)
                    .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
