/*
 * On confirm, closes the dialog and then passes the wheel's current item to the holder's callback,
 * if there is one.
 */
package wheeldialog;

import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import dialogholder.DialogHolder;

/** The picker's confirm button: closes the dialog and hands the shown entry to the callback. */
public final class PickerConfirmListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final WheelView wheelView;

    public PickerConfirmListener(DialogHolder holder, WheelView wheelView) {
        this.holder = holder;
        this.wheelView = wheelView;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so the callback runs with it already closed.
        holder.dialog.dismiss();
        if (holder.callback != null) {
            // getCurrentItem gives the entry showing at the moment of the tap, and without a
            // callback the pick is dropped.
            holder.callback.onPicked(wheelView.getCurrentItem());
        }
    }
}
