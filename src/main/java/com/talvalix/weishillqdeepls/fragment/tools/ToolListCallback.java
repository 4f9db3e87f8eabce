/*
 * Handles the response to a tool-list request for ToolsFragment. Both outcomes first call the
 * fragment's dissmiss(). A response with code 200 then replaces the list in the fragment's adapter
 * with the returned data, while any other code, or an error, shows a toast.
 */
package com.talvalix.weishillqdeepls.fragment.tools;

import com.hfd.common.net.GenericsCallback;
import com.talvalix.weishillqdeepls.bean.ToolBean;

import okhttp3.Call;

import app.identity.ToastUtil2;

import serializer.JsonGenericsSerializer;

class ToolListCallback extends GenericsCallback<ToolBean> {
    public final ToolsFragment fragment;

    public ToolListCallback(ToolsFragment toolsFragment, JsonGenericsSerializer serializer) {
        super(serializer);
        this.fragment = toolsFragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this.fragment.dissmiss();
        ToastUtil2.showMessage(e.getMessage());
    }

    @Override
    public void onResponse(ToolBean toolBean, int id) {
        this.fragment.dissmiss();
        if (toolBean.getCode() == 200) {
            this.fragment.adapter.setList(toolBean.getData());
        } else {
            ToastUtil2.showMessage(toolBean.getMsg());
        }
    }
}
