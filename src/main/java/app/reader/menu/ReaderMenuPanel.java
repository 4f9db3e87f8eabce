/*
 * Builds the reader menu on top of ReaderMenuDialog. Text-size clicks go to adjustTextSize, and
 * the theme click flips the setting value. The constructor then shows the current theme and
 * page-turn mode.
 */
package app.reader.menu;

import android.app.Activity;
import android.widget.TextView;

import com.talvalix.weishillqdeepls.R;

import app.reader.ui.ReaderMenuDialog;

/** The reader menu: text size down/up, theme light/dark and the page-turn mode shown. */
public class ReaderMenuPanel extends ReaderMenuDialog {
    /**
     * Index 0 is the light background (white), index 1 the dark one.
     */
    private static final int[] THEME_COLORS = {0xFFFFFFFF, 0xFF333333};

    public ReaderMenuPanel(Activity activity, com.bytedance.sdk.djx.proguard2.t.b readerClient) {
        super(activity, readerClient);
        findViewById(R.id.reader_menu_text_smaller).setOnClickListener(v -> adjustTextSize(false));
        findViewById(R.id.reader_menu_text_larger).setOnClickListener(v -> adjustTextSize(true));
        // With values 0 and 1, 1 - value swaps them: 0 becomes 1 and 1 becomes 0.
        findViewById(R.id.reader_menu_theme).setOnClickListener(v -> setSettingValue(1 - getSettingValue()));
        updateTheme();
        updatePageTurnMode();
    }

    public void updateTheme() {
        // Only a value of 1 picks the dark color; any other value shows the light one.
        findViewById(R.id.reader_menu_root).setBackgroundColor(THEME_COLORS[getSettingValue() == 1 ? 1 : 0]);
    }

    public void updatePageTurnMode() {
        ((TextView) findViewById(R.id.reader_menu_page_mode)).setText("翻页模式 " + readerClient.a().g());
    }
}
