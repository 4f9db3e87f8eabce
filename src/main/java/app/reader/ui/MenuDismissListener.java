package app.reader.ui;

import android.content.DialogInterface;

public final class MenuDismissListener implements DialogInterface.OnDismissListener {
    public final ReaderMenuDialog dialog;

    public MenuDismissListener(ReaderMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ReaderMenuDialog menuDialog = this.dialog;
        DialogInterface.OnDismissListener userDismissListener = menuDialog.userDismissListener;
        if (userDismissListener != null) {
            userDismissListener.onDismiss(dialog);
        }
        menuDialog.menuReceiver.unregister();
        ReaderMenuDialog.resetDismissListener(menuDialog);
    }
}
