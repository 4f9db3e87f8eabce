package com.talvalix.weishillqdeepls.fragment.pop;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.talvalix.weishillqdeepls.bean.MainMenuBean;

import adapters.MainMenuAdapter;

import razerdp.basepopup.BasePopupWindow;

import prefs.PrefsManager;

public class MainMenuPop extends BasePopupWindow {
    public MainMenuAdapter adapter;

    public MainMenuPop(Context context) {
        super(context);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        MainMenuAdapter adapter = this.adapter;
        if (adapter != null) {
            boolean incognitoEnabled = ((MMKV) PrefsManager.getInstance().mmkv).decodeBool("paramIncognito", false);
            // 第二项为无痕浏览开关
            ((MainMenuBean) adapter.getData().get(1)).name = incognitoEnabled ? "退出无痕浏览" : "无痕浏览";
            adapter.notifyItemChanged(1);
        }
    }
}
