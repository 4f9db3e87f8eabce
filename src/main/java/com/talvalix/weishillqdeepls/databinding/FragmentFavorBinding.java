/*
 * Gives typed, non-null access to three TextViews of the fragment_favor layout, tvFavor, tvHistory
 * and tvClear, under a LinearLayout root. bind throws NullPointerException if any of the three IDs
 * is missing. Because the fields are final, a returned binding keeps the same views for its
 * lifetime.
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

/**
 * Binding for fragment_favor.
 */
public final class FragmentFavorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvClear;

  private FragmentFavorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFavor, @NonNull TextView tvHistory, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.tvFavor = tvFavor;
    this.tvHistory = tvHistory;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters for that container without
    // adding it. Adding happens below, only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_favor, tv_history, then tv_clear; the first one missing is the ID named in
    // the exception.
    missingId: {
      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new FragmentFavorBinding((LinearLayout) rootView, tvFavor, tvHistory, tvClear);
    }
    // The message is the fixed prefix joined to the resource name; a missing tv_clear yields a
    // name ending in id/tv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
