/*
 * Applies reader-setting broadcasts to a live AbsReaderLayout, one change per action name.
 * Auto-page state and speed changes go to the layout's FramePager and to layout.p.a(). Text size,
 * font style, line spacing and page-turn mode are sent as i_2 events through layout.p.c(), each
 * tagged with its change type. Theme and eye-protection changes call the layout's f() and g()
 * directly.
 */
package app.reader.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.djx.proguard2.z.i_2;
import com.dragon.reader.lib.pager.FramePager;
import com.dragon.reader.lib.widget.AbsReaderLayout;

import app.broadcast.ReaderBroadcastReceiver;
import app.logging.ReaderLog;
import app.reader.AutoPageTask;

public final class ReaderActionReceiver extends ReaderBroadcastReceiver {

    public final AbsReaderLayout layout;

    public ReaderActionReceiver(AbsReaderLayout layout, Context context) {
        super(context);
        this.layout = layout;
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        switch (action) {
            case "reader_lib_action_auto_page_state_changed":
                int targetState = intent.getIntExtra("key_auto_page_state", 0);
                ReaderLog.info("接收到自动翻页状态的广播, targetState = %d", targetState);
                FramePager framePager = layout.n;
                // State 0: a running animator on the pager's C0 holder is cancelled before its b
                // is reset to 0. Then d is given the value of h(). The isRunning check skips an
                // idle or absent animator.
                if (targetState == 0) {
                    com.dragon.reader.lib.pager.f pageAnimHolder = framePager.C0;
                    ValueAnimator animator = pageAnimHolder.e;
                    if (animator != null && animator.isRunning()) {
                        pageAnimHolder.e.cancel();
                    }
                    pageAnimHolder.b = 0;
                    layout.p.a().d(layout.p.a().h());

                } else if (targetState == 1) {
                    // State 1: both branches call d(5). When j() already holds, the pager's A()
                    // runs at once. Otherwise an AutoPageTask(this, 2) is handed to m().a.
                    if (layout.p.a().j()) {
                        layout.p.a().d(5);
                        framePager.A();
                    } else {
                        layout.p.a().d(5);
                        layout.p.m().a(new AutoPageTask(this, 2));
                    }
                } else if (targetState == 2) {
                    // State 2 calls the pager's E(). Any other state value falls through and is
                    // ignored.
                    framePager.E();
                }
                break;

            case "reader_lib_line_spacing_mode_changed":
                layout.p.c().a(new i_2(), com.bytedance.sdk.djx.proguard2.t.c_2.a_2.TYPE_LINE_SPACING_MODE_CHANGE);
                break;
            case "reader_lib_action_auto_page_speed_changed":
                // A missing extra falls back to gear 3. The gear is stored through e() and also
                // pushed to the pager.
                int speedGear = intent.getIntExtra("key_auto_page_speed_gear", 3);
                layout.p.a().e(speedGear);
                layout.n.setSpeedGear(speedGear);
                break;
            case "reader_lib_action_page_turn_mode_changed":
                int newPageTurnMode = layout.p.a().g();
                boolean autoPageMode = layout.p.a().j();
                boolean curMode = layout.p.a().f(layout.n.getPageTurnMode());
                // The mode from g() is always applied to the pager. The i_2 change event is sent
                // only when j() is true or f() accepts the pager's current mode.
                if (autoPageMode || curMode) {
                    layout.n.setPageTurnMode(newPageTurnMode);
                    layout.p.c().a(new i_2(), com.bytedance.sdk.djx.proguard2.t.c_2.a_2.TYPE_PAGE_TURN_MODE_CHANGE);
                } else {
                    layout.n.setPageTurnMode(newPageTurnMode);
                }
                break;
            case "reader_lib_action_text_size_changed":
                layout.p.c().a(new i_2(), com.bytedance.sdk.djx.proguard2.t.c_2.a_2.TYPE_TEXT_SIZE_CHANGE);
                break;
            case "reader_lib_theme_changed":
                layout.f();
                break;
            case "reader_lib_eye_protection_change":
                layout.g();
                break;
            case "reader_lib_font_style_changed":
                layout.p.c().a(new i_2(), com.bytedance.sdk.djx.proguard2.t.c_2.a_2.TYPE_FONT_STYLE_CHANGE);
                break;
        }
    }
}
