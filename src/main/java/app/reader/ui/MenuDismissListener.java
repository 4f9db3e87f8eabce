/*
 * Dismiss hook that ReaderMenuDialog installs. It forwards to the listener the caller stored,
 * unregisters the menu receiver and then detaches itself.
 */
package app.reader.ui;

import android.content.DialogInterface;

public final class MenuDismissListener implements DialogInterface.OnDismissListener {
    public final ReaderMenuDialog dialog;

    public MenuDismissListener(ReaderMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener userDismissListener = this.dialog.userDismissListener;
        if (userDismissListener != null) {
            userDismissListener.onDismiss(dialog);
        }
        this.dialog.menuReceiver.unregister();
        // Once the listener is cleared, later dismisses no longer run this cleanup.
        ReaderMenuDialog.resetDismissListener(this.dialog);
    }
}
