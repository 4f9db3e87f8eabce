// Stand-in for the DJX content SDK (proprietary, not served): the list adapter's click listener.
package com.bytedance.sdk.djx.core.business.view.rv.adapter;

import android.view.View;

import com.bytedance.sdk.djx.core.business.view.rv.base.BaseViewHolder;

public class MultiItemTypeAdapter {
    public interface OnItemClickListener {
        void onItemClick(View view, Object data, BaseViewHolder holder, int position);

        boolean onItemLongClick(View view, Object data, BaseViewHolder holder, int position);
    }
}
