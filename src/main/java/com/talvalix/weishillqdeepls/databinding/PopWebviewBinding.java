/*
 * Binds the pop_webview layout, a BLLinearLayout root holding an ImageView, ivAdd, and a
 * RecyclerView, recycler. Callers either inflate it through inflate, which ends in bind, or bind
 * an existing view. bind resolves both children and throws, naming whichever it fails to find
 * first.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.talvalix.weishillqdeepls.R;

public final class PopWebviewBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Resolved before recycler in bind, so if both are missing, this is the one reported.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  private PopWebviewBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_webview, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds iv_add, then recycler. A break leaves it at the failing id, which is the one named
    // in the message.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root element is not a BLLinearLayout.
      return new PopWebviewBinding((BLLinearLayout) rootView, ivAdd, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
