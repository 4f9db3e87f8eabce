/*
 * BaseAdapter calls this with the data row of the tapped child, not counting the header.
 */
package listener;

import android.view.View;

import recycler.BaseAdapter;

/** 列表条目内子控件点击。*/
public interface ItemChildClickListener {
    void onItemChildClick(BaseAdapter adapter, View view, int position);
}
