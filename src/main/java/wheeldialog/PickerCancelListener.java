/*
 * Closes the holder's dialog when the cancel button is tapped, without notifying the callback.
 */
package wheeldialog;

import android.view.View;

import dialogholder.DialogHolder;

/** The picker's cancel button: closes the dialog. */
public final class PickerCancelListener implements View.OnClickListener {
    public final DialogHolder holder;

    public PickerCancelListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
}
