/*
 * Runs the password dialog that sets up, turns on or turns off teenage mode. The caller picks mode
 * 0, 1 or 2, and the mode fixes both the prompt texts and what the submit button does. The
 * password is kept in PrefsManager under "teenagePsd" and the on/off flag in MMKV under
 * "isTeenage". The caller's Switch is set only after a matching password, so it follows the stored
 * flag. Setting a password leads straight into a new mode-1 dialog, and each successful step posts
 * a ModeSwitchTask with its mode through the app handler.
 */
package com.talvalix.weishillqdeepls.fragment.pop;

import handler.AppConfig;
import handler.HandlerWrapper;
import handler.MainHandler;

import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.tasks.CodeFinishListener;

import app.ui.click.ActionClickListener;

import com.jyn.vcview.VerificationCodeView;
import com.tencent.mmkv.MMKV;
import com.talvalix.weishillqdeepls.R;
import com.talvalix.weishillqdeepls.bean.EventBusBean;
import com.talvalix.weishillqdeepls.fragment.wode.MineActivity;

import app.identity.ToastUtil2;

import razerdp.basepopup.BasePopupWindow;

import tasks.ModeSwitchTask;

import prefs.PrefsManager;

public class TeenagePsdPop extends BasePopupWindow implements View.OnClickListener {

    public final MineActivity activity;
    public int mode = 0; // 0 无密码 1 开启青少年模式 2 关闭青少年模式
    /**
     * The constructor does not set this field, and onClick ignores every click while it is empty
     * or shorter than four characters.
     */
    public String password;
    /**
     * This is the caller's switch: onClick sets its checked state after the password check, and
     * the mode-0 step passes it on to the next dialog.
     */
    public final Switch switcher;

    public TeenagePsdPop(MineActivity activity, int type, Switch switcher) {
        super(activity);
        setContentView(R.layout.pop_teenage_psd);
        this.activity = activity;
        this.mode = type;
        this.switcher = switcher;

        VerificationCodeView vcv_pswd = (VerificationCodeView) findViewById(R.id.code_view);
        TextView tv_tips = (TextView) findViewById(R.id.tv_content);
        TextView tv_action = (TextView) findViewById(R.id.tv_submit);
        findViewById(R.id.iv_close).setOnClickListener(new ActionClickListener(this, 4));

        tv_action.setOnClickListener(this);

        // Any type other than 0, 1 or 2 keeps the layout's default texts, and onClick then matches
        // no case, so the button does nothing.
        switch (type) {
            case 0://无密钥，需设置
                tv_tips.setText("开启青少年模式，需要先设置独立密码");
                tv_action.setText("下一步");
                break;
            case 1:
                tv_tips.setText("输入密码后即可开启青少年模式");
                tv_action.setText("开启青少年模式");
                break;
            case 2:
                tv_tips.setText("输入密码后即可关闭青少年模式");
                tv_action.setText("关闭青少年模式");
                break;
        }

        vcv_pswd.setOnCodeFinishListener(new CodeFinishListener(this, 7));
    }

    @Override
    public void onClick(View v) {
        // This guard applies to every mode. For example, a three-character entry such as "123"
        // returns here with no toast, and the dialog stays open.
        if (TextUtils.isEmpty(password) || password.length() < 4) {
            return;
        }
        // This is read once, before the switch. When no password has been set it is null or empty,
        // which never equals an entry of four or more characters, so modes 1 and 2 then always
        // report a wrong password.
        String psd = PrefsManager.getInstance().getString("teenagePsd");

        Switch switchView = this.switcher;
        switch (this.mode) {
            case 0: {//设置密码
                // This overwrites any stored password without checking the old one. MineActivity
                // opens mode 0 only when no password is stored.
                PrefsManager.getInstance().putString("teenagePsd", this.password);

                // The follow-up dialog starts in mode 1 with the same switch, so the new password
                // must be typed again before the mode turns on.
                new TeenagePsdPop(this.activity, 1, switchView).showPopupWindow();
                ModeSwitchTask task = new ModeSwitchTask(this, 0);
                HandlerWrapper t = AppConfig.getHandlerWrapper();
                ((MainHandler) t.handler).post(t.wrap(task));

                dismiss();
                break;
            }
            case 1: { // 开启
                // Because password is non-empty at this point, the check passes only on an exact
                // match with the stored value.
                if (TextUtils.equals(psd, this.password)) {
                    ((MMKV) PrefsManager.getInstance().mmkv).encode("isTeenage", true);
                    ToastUtil2.showToast("青少年模式开启成功");

                    // The switch is set only after the flag is written, so a failed attempt leaves
                    // it unchanged.
                    switchView.setChecked(true);

                    ModeSwitchTask task = new ModeSwitchTask(this, 1);
                    HandlerWrapper t = AppConfig.getHandlerWrapper();
                    ((MainHandler) t.handler).post(t.wrap(task));

                    // The event is posted after the flag is written, so subscribers that read
                    // "isTeenage" see the new value. Closing posts the same event.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusBean(1));

                    dismiss();
                } else {
                    // The dialog stays open on a mismatch so the user can try again.
                    ToastUtil2.showToast("密码错误");
                }
                break;
            }
            case 2: // 关闭
                // This mirrors case 1, with the flag, the switch and the task mode all set the
                // other way.
                if (TextUtils.equals(psd, this.password)) {
                    ((MMKV) PrefsManager.getInstance().mmkv).encode("isTeenage", false);
                    ToastUtil2.showToast("青少年模式关闭成功");

                    switchView.setChecked(false);

                    ModeSwitchTask task = new ModeSwitchTask(this, 2);
                    HandlerWrapper t = AppConfig.getHandlerWrapper();
                    ((MainHandler) t.handler).post(t.wrap(task));

                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusBean(1));

                    dismiss();
                } else {
                    ToastUtil2.showToast("密码错误");
                }
                break;
        }
    }
}
