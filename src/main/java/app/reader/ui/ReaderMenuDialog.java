/*
 * Base for the reader's full-screen menu dialog. The constructor inflates the layout and registers
 * a MenuActionReceiver for theme and page-turn changes. It installs a MenuDismissListener as the
 * dialog's real dismiss listener, and the public setOnDismissListener only stores the caller's
 * listener for that hook to call. Text size steps update the client config and are announced by a
 * local broadcast. show and dismiss print and swallow exceptions.
 */
package app.reader.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.math.MathUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.sdk.djx.proguard2.w.k_2;
import com.talvalix.weishillqdeepls.R;

import app.broadcast.ReaderBroadcasts;
import app.logging.ReaderLog;
import app.reader.menu.ReaderMenuPanel;

import java.util.HashMap;

public abstract class ReaderMenuDialog extends Dialog {
    public final com.bytedance.sdk.djx.proguard2.t.b readerClient;
	public final MenuActionReceiver menuReceiver;
	public OnDismissListener userDismissListener;

    public ReaderMenuDialog(Activity activity, com.bytedance.sdk.djx.proguard2.t.b readerClient) {
        super(activity, R.style.ReaderMenuDialogStyle);
        setOwnerActivity(activity);
        this.readerClient = readerClient;
        setContentView(R.layout.reader_menu_dialog);
        this.menuReceiver = new MenuActionReceiver(this, activity);
        this.menuReceiver.registerActions("reader_lib_theme_changed", "reader_lib_action_page_turn_mode_changed");
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog fills its window in both directions.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // Installing MenuDismissListener straight on the dialog ties the unregistering of
        // menuReceiver to every dismiss.
        super.setOnDismissListener(new MenuDismissListener(this));
    }

    /**
     * Static entry that MenuDismissListener uses to clear the installed listener through the
     * private super call.
     */
    public static void resetDismissListener(ReaderMenuDialog dialog) {
        dialog.superSetOnDismissListener(null);
    }

    public final void adjustTextSize(boolean larger) {
        k_2 readerConfig = readerClient.a();
        // One step of f(), up or down, is added to both the title size and the paragraph size.
        int step = readerConfig.f() * (larger ? 1 : -1);
        int newTitleSize = readerConfig.a() + step;
        int newParaSize = readerConfig.b() + step;
        int minSize = readerConfig.m();
        int maxSize = readerConfig.l();
        // Only the title size is range-checked. When it leaves [m(), l()], the title is clamped
        // and the paragraph is clamped to that range shifted by the current title-paragraph gap.
        // Example: min 12, max 30, title 30, paragraph 26, step 2. The title goes 32 to 30, and
        // the paragraph 28 is clamped to [8, 26], giving 26 and keeping the gap of 4.
        if (newTitleSize < minSize || newTitleSize > maxSize) {
            ReaderLog.log(Log.WARN, "ReaderLog", "标题字号超出范围: %d, 最小字号: %d, 最大字号: %d.", newTitleSize, minSize, maxSize);
            int paraSize = readerConfig.b();
            int diffSize = readerConfig.a() - paraSize;
            newTitleSize = MathUtils.clamp(newTitleSize, minSize, maxSize);
            newParaSize = MathUtils.clamp(newParaSize, minSize - diffSize, maxSize - diffSize);
        }
        ReaderLog.debug("增大字号: %s, 设置标题字号为: %d, 设置正文字号为: %d", larger, newTitleSize, newParaSize);
        // The config is written before the broadcast is sent. b takes the title size and c takes
        // the paragraph size.
        readerConfig.b(newTitleSize);
        readerConfig.c(newParaSize);

        Intent intent = new Intent("reader_lib_action_text_size_changed");
        intent.putExtra("key_current_title_size", newTitleSize);
        intent.putExtra("key_current_para_size", newParaSize);
        Context context = readerClient.getContext();
        // unused; reading it loads ReaderBroadcasts
        HashMap receivers = ReaderBroadcasts.receivers;
        // ReaderActionReceiver handles this action by sending a text-size change event.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public final void setSettingValue(int value) {
		// The value is written only when it differs, and then the theme is refreshed. The cast
		// assumes this dialog is a ReaderMenuPanel.
		if (this.getSettingValue() != value) {
			this.readerClient.a().a(value);
            ((ReaderMenuPanel) this).updateTheme();
		}
	}

	public final int getSettingValue() {
		return this.readerClient.a().e();
	}

	@Override
	public void dismiss() {
		try {
			// If super.dismiss() throws, the stack trace is printed and the debug line is skipped.
			super.dismiss();
			ReaderLog.debug("菜单栏消失.");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void setOnDismissListener(OnDismissListener onDismissListener) {
		// The installed hook is not replaced. MenuDismissListener calls this stored listener
		// before its own cleanup.
		this.userDismissListener = onDismissListener;
	}

	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// bypasses the override, which only stores the caller's listener
	private void superSetOnDismissListener(OnDismissListener onDismissListener) {
		super.setOnDismissListener(onDismissListener);
	}
}
