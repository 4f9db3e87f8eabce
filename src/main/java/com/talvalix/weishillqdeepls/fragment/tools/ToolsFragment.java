/*
 * Fills a vertical list of tools from a remote request. The adapter is attached while empty, a
 * loading dialog is shown, and the response goes to a ToolListCallback that is given this
 * fragment.
 */
package com.talvalix.weishillqdeepls.fragment.tools;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalix.weishillqdeepls.R;
import com.talvalix.weishillqdeepls.base.fragment.BaseBindFragment;
import com.talvalix.weishillqdeepls.databinding.FragmentPssbBinding;

import adapters.ToolAdapter;

import java.util.HashMap;

import serializer.JsonGenericsSerializer;

import app.util.CommonUtils;

public class ToolsFragment extends BaseBindFragment<FragmentPssbBinding> {

    public ToolAdapter adapter;

    @Override
    public void init() {
        // The adapter is created with null data and attached before the request is sent, so the
        // list stays empty until data is set on it.
        adapter = new ToolAdapter(R.layout.item_tools_layout, null);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        mBinding.rv.setAdapter(adapter);

        HashMap<String, String> map = new HashMap<>();
        map.put("weishiAppId", "YOUR_WEISHI_APP_ID");
        map.put("platform", "oppo");

        // The dialog is shown before the request starts, so it covers the whole wait for the
        // response.
        showDialog();
        CommonUtils.get("http://203.0.113.10/h5/api/tools/groupByType", map)
                .build()
                .execute(new ToolListCallback(this, new JsonGenericsSerializer()));
    }
}
