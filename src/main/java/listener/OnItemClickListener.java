/*
 * BaseAdapter calls this with the tapped data row, not counting the header.
 */
package listener;

import android.view.View;

import recycler.BaseAdapter;

/** 列表条目点击。*/
public interface OnItemClickListener {
    void onItemClick(BaseAdapter adapter, View view, int position);
}
