/*
 * Click handler for one button of the ad complaint dialog. The dialog held in the AdConfig is
 * closed first, then a screen is chosen by which: 0 opens the feedback form with type 1, 1 opens
 * the induced charge screen, and any other value only closes.
 */
package click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talvalix.weishillqdeepls.fragment.wode.FeedBackActivity;
import com.talvalix.weishillqdeepls.fragment.wode.InduceChargeActivity;

import r3.AdConfig;

/**
 * Buttons of the ad complaint dialog: 0 reports the ad (ad feedback, as the complaint screen's
 * "广告投诉"), 1 reports induced charges, 2 cancels. Each closes the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final AdConfig holder;
    public final int which;

    public DialogButtonListener(AdConfig holder, int which) {
        this.holder = holder;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        ((Dialog) holder.dialog).dismiss();
        if (which == 0) {
            // The extra "type" set to 1 tells the feedback form which kind of report it is.
            v.getContext().startActivity(new Intent(v.getContext(), FeedBackActivity.class).putExtra("type", 1));
        } else if (which == 1) {
            v.getContext().startActivity(new Intent(v.getContext(), InduceChargeActivity.class));
        }
    }
}
