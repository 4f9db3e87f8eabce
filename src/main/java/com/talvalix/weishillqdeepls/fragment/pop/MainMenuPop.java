/*
 * Shows a bottom-anchored popup with a three-column grid of three menu entries, and the popup
 * itself handles taps on them. The incognito flag is stored in MMKV under "paramIncognito". A tap
 * on the middle entry flips that flag, and each showing reads it again to relabel the entry, so
 * the label follows the stored flag rather than any field. Every tap dismisses the popup,
 * whichever entry it was.
 */
package com.talvalix.weishillqdeepls.fragment.pop;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.weishillqdeepls.R;
import com.talvalix.weishillqdeepls.fragment.wode.CollectActivity;
import com.talvalix.weishillqdeepls.fragment.wode.HistoryActivity;

import com.tencent.mmkv.MMKV;
import com.talvalix.weishillqdeepls.bean.MainMenuBean;

import adapters.MainMenuAdapter;

import razerdp.basepopup.BasePopupWindow;

import prefs.PrefsManager;

import java.util.Arrays;

import listener.OnItemClickListener;
import recycler.BaseAdapter;

public class MainMenuPop extends BasePopupWindow implements OnItemClickListener {
    public MainMenuAdapter adapter;

    /** The browser's menu: collections, incognito (item 1) and history, in a row at the bottom. */
    public MainMenuPop(Context context) {
        super(context);
        setContentView(R.layout.pop_main_menu);
        setPopupGravity(Gravity.BOTTOM);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new MainMenuAdapter(3);
        // The list order fixes positions 0 to 2, which onItemClick and showPopupWindow both rely
        // on. Inserting an entry before the incognito one would make both the toggle and the
        // relabeling act on the wrong item.
        adapter.setList(Arrays.asList(new MainMenuBean("收藏", R.mipmap.ic_menu_collect),
                new MainMenuBean("无痕浏览", R.mipmap.ic_menu_incognito), new MainMenuBean("历史", R.mipmap.ic_menu_history)));
        adapter.setItemClickListener(this);
        recycler.setAdapter(adapter);
    }

    /** Item 0 opens the collections, item 1 switches incognito browsing ("paramIncognito") on or off, item 2 opens the history. */
    @Override
    public void onItemClick(BaseAdapter adapter, View view, int position) {
        if (position == 1) {
            MMKV mmkv = PrefsManager.getInstance().mmkv;
            // The read uses a false default, so the first tap on a fresh install stores true.
            mmkv.encode("paramIncognito", !mmkv.decodeBool("paramIncognito", false));
        }
        if (position == 0) getContext().startActivity(new Intent(getContext(), CollectActivity.class));
        if (position == 2) getContext().startActivity(new Intent(getContext(), HistoryActivity.class));
        dismiss();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        if (adapter != null) {
            boolean incognitoEnabled = PrefsManager.getInstance().mmkv.decodeBool("paramIncognito", false);
            // 第二项为无痕浏览开关
            ((MainMenuBean) adapter.getData().get(1)).name = incognitoEnabled ? "退出无痕浏览" : "无痕浏览";
            // Only position 1 is rebound, so the new name appears without refreshing the other two
            // items.
            adapter.notifyItemChanged(1);
        }
    }
}
