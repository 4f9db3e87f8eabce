/*
 * Broadcast receiver owned by a ReaderMenuDialog that refreshes the menu when the reader theme or
 * the page-turn mode changes.
 */
package app.reader.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.broadcast.ReaderBroadcastReceiver;
import app.logging.ReaderLog;
import app.reader.menu.ReaderMenuPanel;

public final class MenuActionReceiver extends ReaderBroadcastReceiver {

    public final ReaderMenuDialog dialog;

    public MenuActionReceiver(ReaderMenuDialog dialog, Activity activity) {
        super(activity);
        this.dialog = dialog;
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        ReaderLog.info("阅读器菜单收到通知 action = %s", action);
        // The dialog is cast to ReaderMenuPanel, so it must be that subclass. Other actions are
        // only logged.
        if (action.equals("reader_lib_theme_changed")) {
            ((ReaderMenuPanel) this.dialog).updateTheme();
        } else if (action.equals("reader_lib_action_page_turn_mode_changed")) {
            ((ReaderMenuPanel) this.dialog).updatePageTurnMode();
        }
    }
}
