/*
 * Turns run() into a view click listener; the clicked view is not passed on.
 */
package action;

import android.view.View;

/** A click listener whose action is run(). */
public abstract class ClickAction implements View.OnClickListener {

    public abstract void run();

    @Override
    public void onClick(View v) {
        run();
    }
}
