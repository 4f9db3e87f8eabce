// Stand-in for com.hfd.common.base.BaseFragment (private "hfd common" library, not served): a
// fragment built from setLayout(), then initView(), initData(), initClick(); mContext from onAttach.
package com.hfd.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public abstract int setLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initClick();
    }

    public View fvbi(int id) {
        return requireView().findViewById(id);
    }
}
