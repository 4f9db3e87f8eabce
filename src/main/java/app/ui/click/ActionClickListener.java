/*
 * Serves as one click listener for several screens, with kind choosing both the action and the
 * type that target is cast to. Kinds 0 to 5 handle a TitleView back button, closing activities, a
 * feedback reason picker, dismissing a popup and showing a sized popup list. Any other kind
 * retries loading more items. Each branch returns right after its action, and a target of the
 * wrong type for its kind fails with ClassCastException on the first click.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hfd.common.base.BaseActivity;
import com.talvalix.weishillqdeepls.LCAppcation;
import com.talvalix.weishillqdeepls.R;
import com.talvalix.weishillqdeepls.base.widget.TitleView;
import com.talvalix.weishillqdeepls.fragment.pop.TeenagePsdPop;
import com.talvalix.weishillqdeepls.fragment.wode.FeedBackActivity;
import com.talvalix.weishillqdeepls.fragment.wode.SharingInformationActivity;

import callbacks.ActionCallback;
import dialogholder.DialogHolder;
import holders.CallbackHolder;
import app.loadmore.LoadMoreView;
import app.identity.LoadMoreHelper;
import status.LoadStatus;
import app.tasks.TaskDispatcher;
import recycler.BaseAdapter;
import selection.SelectionController;
import wheeldialog.PickerCancelListener;
import wheeldialog.PickerConfirmListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and never changes after construction.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TitleView titleView = (TitleView) target;
                // Only the left view acts, and only when leftClickable is set and the title's
                // context is an Activity; all other clicks fall through to return.
                if (view == titleView.leftView) {
                    if (titleView.leftClickable && titleView.context instanceof Activity) {
                        // 返回前先收起软键盘
                        View weakView = new WeakReference<>(view).get();
                        if (weakView != null) {
                            // The input method service comes from the application-wide
                            // LCAppcation.context, and hiding uses the clicked view's window
                            // token.
                            Object systemService = LCAppcation.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (systemService == null ? false : ((InputMethodManager) systemService).isActive()) {
                                ((InputMethodManager) LCAppcation.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                                        .hideSoftInputFromWindow(weakView.getWindowToken(), 0);
                            }
                        }
                        Context context = titleView.context;
                        if (context instanceof Activity) {
                            ((Activity) context).onBackPressed();
                        }
                    }
                }
                return;
            }
            // Closes the BaseActivity target directly, with no keyboard handling.
            case 1:
                ((BaseActivity) target).finish();
                return;
            case 2: {
                // CallbackHolder.instance is created once, with argument 11, the first time this
                // branch finds it null.
                if (CallbackHolder.instance == null) {
                    CallbackHolder callbackHolder = new CallbackHolder(11);
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    CallbackHolder.instance = callbackHolder;
                }
                // The five fixed strings become the wheel's entries, in this order.
                ArrayList<String> reasons = new ArrayList<>();
                reasons.clear();
                reasons.add("\u865a\u5047\u5e7f\u544a");
                reasons.add("\u5e7f\u544a\u5185\u5bb9\u8fdd\u89c4");
                reasons.add("\u5e7f\u544a\u91cd\u590d\u9a9a\u6270");
                reasons.add("\u5e7f\u544a\u8d28\u91cf\u5dee");
                reasons.add("\u4e0d\u611f\u5174\u8da3");
                // The holder built with argument 4 carries the dialog, and later the callback, to
                // both picker listeners.
                DialogHolder holder = new DialogHolder(4);
                FeedBackActivity activity = (FeedBackActivity) target;
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                holder.dialog = dialog;
                // Views are looked up only after setContentView, because the inflated layout is
                // what supplies them.
                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_wheelview, null));
                TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
                TextView confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
                WheelView wheelView = (WheelView) dialog.findViewById(R.id.wheel_view);
                titleView.setText("\u5e7f\u544a\u95ee\u9898");
                wheelView.setData(reasons);
                // Cancel and confirm each get their own listener sharing the same holder, and
                // confirm also receives the wheel view.
                cancelView.setOnClickListener(new PickerCancelListener(holder));
                confirmView.setOnClickListener(new PickerConfirmListener(holder, wheelView));
                dialog.show();
                // The callback of kind 3 wraps this listener and the holder, and it is attached
                // only after the dialog is shown.
                holder.callback = new ActionCallback(3, this, holder);
                return;
            }
            case 3:
                ((SharingInformationActivity) target).finish();
                return;
            case 4:
                ((TeenagePsdPop) target).dismiss();
                return;
            case 5: {
                // 弹窗高度最多显示 6 项
                int itemHeight = view.getResources().getDimensionPixelSize(R.dimen.album_item_height);
                SelectionController controller = (SelectionController) target;
                ((ListPopupWindow) controller.popup)
                        .setHeight(((CursorAdapter) controller.adapter).getCount() > 6 ? itemHeight * 6
                        : itemHeight * ((CursorAdapter) controller.adapter).getCount());
                ((ListPopupWindow) controller.popup).show();
                return;
            }
            default: {
                // Status and adapter are read once, so both branches compare against the status as
                // it was at click time.
                LoadMoreHelper helper = (LoadMoreHelper) target;
                LoadStatus status = helper.status;
                BaseAdapter adapter = helper.adapter;
                // A retry starts only from Fail or Complete; clicks in any other status are
                // ignored.
                if (status == LoadStatus.Fail) {
                    if (status != LoadStatus.Loading) {
                        // The status becomes Loading before the item at helper.position() is
                        // notified, so its rebind sees Loading.
                        helper.status = LoadStatus.Loading;
                        adapter.notifyItemChanged(helper.position());
                        helper.status = LoadStatus.Loading;
                        // With a RecyclerView attached, a TaskDispatcher built with argument 16 is
                        // posted to run later on its thread. Without one, onLoadMore runs at once
                        // if a loadMoreView exists, and otherwise nothing happens.
                        View recyclerView = adapter.getRecyclerView();
                        if (recyclerView != null) {
                            recyclerView.post(new TaskDispatcher(helper, 16));
                        } else {
                            LoadMoreView loadMoreView = (LoadMoreView) helper.loadMoreView;
                            if (loadMoreView != null) {
                                loadMoreView.onLoadMore();
                            }
                        }
                    }
                } else if (status == LoadStatus.Complete && status != LoadStatus.Loading) {
                    // Follows the same sequence as the Fail branch above.
                    helper.status = LoadStatus.Loading;
                    adapter.notifyItemChanged(helper.position());
                    helper.status = LoadStatus.Loading;
                    View recyclerView = adapter.getRecyclerView();
                    if (recyclerView != null) {
                        recyclerView.post(new TaskDispatcher(helper, 16));
                    } else {
                        LoadMoreView loadMoreView = (LoadMoreView) helper.loadMoreView;
                        if (loadMoreView != null) {
                            loadMoreView.onLoadMore();
                        }
                    }
                }
                return;
            }
        }
    }
}
