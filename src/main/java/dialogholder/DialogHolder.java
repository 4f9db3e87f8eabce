/*
 * Pairs a kind fixed at construction with a dialog and a callback that are set later and stay null
 * until then.
 */
package dialogholder;

import android.app.Dialog;

import callbacks.ActionCallback;

/** Holds a picker dialog and the callback its confirm button hands the picked entry to. */
public final class DialogHolder {
    public final int kind;
    public Dialog dialog;
    public ActionCallback callback;

    public DialogHolder(int kind) {
        this.kind = kind;
    }
}
