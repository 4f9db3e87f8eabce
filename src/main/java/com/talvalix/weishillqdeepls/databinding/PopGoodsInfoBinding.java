/*
 * Binds the pop_goods_info layout: a LinearLayout root holding a plain View named dialogLine and
 * three TextViews, tvContent, tvDialogCancel and tvDialogOk. Callers inflate it through inflate,
 * which forwards the new root to bind, or call bind directly on an existing view. Either way, bind
 * looks up the four children in a fixed order and throws if one is missing.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

public final class PopGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and bind accepts any view
   * class under dialog_line.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  /**
   * The constructor is private, so instances exist only through bind with all four children
   * present.
   */
  private PopGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull View dialogLine,
      @NonNull TextView tvContent, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogOk) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.tvContent = tvContent;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_goods_info, parent, false);
    // The attach happens before bind, so a failed bind still leaves the root inside parent. A null
    // parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order dialog_line, tv_content, tv_dialog_cancel, tv_dialog_ok, and id
    // keeps the last one tried. If the first two exist and tv_dialog_cancel is absent, the message
    // names tv_dialog_cancel and tv_dialog_ok is never looked up.
    missingId: {
      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopGoodsInfoBinding((LinearLayout) rootView, dialogLine, tvContent, tvDialogCancel,
          tvDialogOk);
    }
    // This is only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
