/*
 * Carries a kind, a click listener and a dialog holder for a picker dialog. Its onPicked writes
 * the chosen item into the ad type field of the listener's target feedback screen.
 */
package callbacks;

import com.talvalix.weishillqdeepls.fragment.wode.FeedBackActivity;

import app.ui.click.ActionClickListener;
import dialogholder.DialogHolder;

/** Kind 3: the ad problem picked in the wheel dialog becomes the feedback form's ad type. */
public final class ActionCallback {
    public final int kind;
    public final ActionClickListener listener;
    public final DialogHolder holder;

    public ActionCallback(int kind, ActionClickListener listener, DialogHolder holder) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
    }

    /**
     * String.valueOf shows a null item as the text "null". The listener's target must be a
     * FeedBackActivity, or the cast throws.
     */
    public void onPicked(Object item) {
        ((FeedBackActivity) listener.target).adTypeText.setText(String.valueOf(item));
    }
}
