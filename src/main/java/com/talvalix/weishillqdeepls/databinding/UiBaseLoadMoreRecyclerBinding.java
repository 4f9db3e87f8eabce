/*
 * Wraps the ui_base_load_more_recycler layout, whose root is itself the RecyclerView. So bind does
 * no child lookups: it checks for null, casts, and stores the same view as both root and recycler.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvalix.weishillqdeepls.R;

public final class UiBaseLoadMoreRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private UiBaseLoadMoreRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBaseLoadMoreRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBaseLoadMoreRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_base_load_more_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBaseLoadMoreRecyclerBinding bind(@NonNull View rootView) {
    // This is the only null check here. No child lookup follows, so a bad root fails next as a
    // ClassCastException, not a missing-ID error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycler and getRoot return the same RecyclerView, so settings made through either reference
    // apply to one widget.
    RecyclerView recycler = (RecyclerView) rootView;

    return new UiBaseLoadMoreRecyclerBinding((RecyclerView) rootView, recycler);
  }
}
