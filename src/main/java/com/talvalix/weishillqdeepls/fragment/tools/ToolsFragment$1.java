package com.talvalix.weishillqdeepls.fragment.tools;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.weishillqdeepls.bean.ToolBean;

import okhttp3.Call;

import app.identity.ToastUtil2;

import serializer.JsonGenericsSerializer;

class ToolsFragment$1 extends GenericsCallback<ToolBean> {
    public final ToolsFragment fragment;

    public ToolsFragment$1(ToolsFragment toolsFragment, JsonGenericsSerializer serializer) {
        super(serializer);
        this.fragment = toolsFragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        this.fragment.dissmiss();
        ToastUtil2.showMessage(e.getMessage());
    }

    @Override
    public void onResponse(ToolBean toolBean, int i) {
        this.fragment.dissmiss();
        if (toolBean.getCode() == 200) {
            this.fragment.adapter.o(toolBean.getData());
        } else {
            ToastUtil2.showMessage(toolBean.getMsg());
        }
    }
}
