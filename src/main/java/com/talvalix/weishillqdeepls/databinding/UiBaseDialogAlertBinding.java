/*
 * Wraps the ui_base_dialog_alert layout so callers get typed fields for the dialog's divider,
 * background container, title, content, OK and cancel text views instead of looking each up.
 * Either inflate overload inflates the layout and passes its root to bind, or a caller can run
 * bind on a view it already inflated. bind resolves every child by ID in a fixed order and stops
 * with a NullPointerException at the first one absent. The root must be a LinearLayout, and it
 * serves as both getRoot and llDialogBg.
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

public final class UiBaseDialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTitle;

  private UiBaseDialogAlertBinding(@NonNull LinearLayout rootView, @NonNull View dialogLine,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.llDialogBg = llDialogBg;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. The parent
    // is still passed so the root can take its layout parameters from it. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.ui_base_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBaseDialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that failed and the
    // message below can name exactly that view.
    missingId: {
      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      // The background container is the root itself rather than a child lookup, so llDialogBg and
      // getRoot return the same object. A root that is not a LinearLayout ends in
      // ClassCastException here.
      LinearLayout llDialogBg = (LinearLayout) rootView;

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new UiBaseDialogAlertBinding((LinearLayout) rootView, dialogLine, llDialogBg,
          tvDialogCancel, tvDialogContent, tvDialogOk, tvDialogTitle);
    }
    // getResourceName turns the integer ID into its readable resource name. For example, if
    // tv_dialog_ok is absent, the first three lookups succeed, id holds R.id.tv_dialog_ok, and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
