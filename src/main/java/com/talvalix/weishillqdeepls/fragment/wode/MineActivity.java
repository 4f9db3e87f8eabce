/*
 * Shows the settings screen with two rows and a teenage-mode switch whose starting state comes
 * from the "isTeenage" flag in MMKV. toggleTeenageMode reverses the flip that a tap makes and
 * opens a TeenagePsdPop in the mode that matches the stored password and the current state. That
 * dialog sets the switch only after a successful password check.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import android.text.TextUtils;
import android.widget.Switch;

import com.talvalix.weishillqdeepls.base.activity.BaseBindActivity;
import com.talvalix.weishillqdeepls.databinding.ActivityMineBinding;
import com.talvalix.weishillqdeepls.fragment.pop.TeenagePsdPop;

import callback.ActivityCallback;

import prefs.PrefsManager;

public class MineActivity extends BaseBindActivity<ActivityMineBinding> implements ActivityCallback {

    @Override
    public void init() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.titleBar(mBinding.view);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        //设置点击事件
        mBinding.lineYsgl.setOnClickListener(new MineClickListener(this, 0));
        mBinding.lineYjfk.setOnClickListener(new MineClickListener(this, 1));
        //初始化数据
        mBinding.tvVersion.setText("V1.0.0");
        //青少年模式
        boolean isTeenage = PrefsManager.getInstance().mmkv.decodeBool("isTeenage", false);
        mBinding.switcher.setChecked(isTeenage);
        mBinding.switcher.setOnClickListener(new MineClickListener(this, 2));
    }

    /**
     * This is the base for the dialog mode: adding 0 sets a password, adding 1 turns the mode on
     * and adding 2 turns it off.
     */
    public static final int DEFAULT_TYPE = 0;

    public static void toggleTeenageMode(MineActivity mineActivity) {
        Switch switcher = mineActivity.mBinding.switcher;
        // 点击已切换了开关状态，先恢复，由弹窗验证后再设置
        switcher.setChecked(!switcher.isChecked());

        String teenagePsd = PrefsManager.getInstance().getString("teenagePsd");
        // An empty stored password always leads to the setup dialog, whatever the switch shows.
        if (TextUtils.isEmpty(teenagePsd)) {
            new TeenagePsdPop(mineActivity, DEFAULT_TYPE, mineActivity.mBinding.switcher).showPopupWindow();
        } else {
            // After the switch has been reversed, checked means the mode is currently on. For
            // example, a tap on a checked switch turns it off, the reversal turns it back on, and
            // mode 2 then asks for the password to turn the mode off.
            if (mineActivity.mBinding.switcher.isChecked()) {
                new TeenagePsdPop(mineActivity, DEFAULT_TYPE + 2, mineActivity.mBinding.switcher).showPopupWindow();
            } else {
                new TeenagePsdPop(mineActivity, DEFAULT_TYPE + 1, mineActivity.mBinding.switcher).showPopupWindow();
            }
        }
    }
}
