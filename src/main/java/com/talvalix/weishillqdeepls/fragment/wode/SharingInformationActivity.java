/*
 * Shows the sharing information layout and connects its tv_right view to an ActionClickListener
 * with code 3. It loads no data and sets up no other views.
 */
package com.talvalix.weishillqdeepls.fragment.wode;

import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.R;

import app.ui.click.ActionClickListener;

public class SharingInformationActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_sharing_information;
    }

    @Override
    public void setData() {
    }

    @Override
    public void setClick() {
        fvbi(R.id.tv_right).setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public void setView() {
    }

}
