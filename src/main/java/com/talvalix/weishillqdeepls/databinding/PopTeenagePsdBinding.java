/*
 * Binds the pop_teenage_psd layout, a FrameLayout root holding a VerificationCodeView, a close
 * ImageView, a content TextView and a BLTextView named tvSubmit. The inflate overloads inflate the
 * layout and pass it to bind. bind finds the four children in order and either builds the binding
 * or throws for the first missing one.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jyn.vcview.VerificationCodeView;
import com.noober.background.view.BLTextView;
import com.talvalix.weishillqdeepls.R;

public final class PopTeenagePsdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held with its own type, VerificationCodeView, so callers can use that class's methods without
   * a cast.
   */
  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * The constructor is private, so every instance comes from bind with all four views found.
   */
  private PopTeenagePsdBinding(@NonNull FrameLayout rootView, @NonNull VerificationCodeView codeView,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeenagePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeenagePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.pop_teenage_psd, parent, false);
    if (attachToParent) {
      // This runs before bind, so even if bind later throws, the root stays in parent. A null
      // parent with the flag true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeenagePsdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is code_view, iv_close, tv_content, tv_submit. Since id is overwritten
    // before each search, a missing iv_close with code_view present produces a message naming
    // iv_close.
    missingId: {
      id = R.id.code_view;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopTeenagePsdBinding((FrameLayout) rootView, codeView, ivClose, tvContent,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
