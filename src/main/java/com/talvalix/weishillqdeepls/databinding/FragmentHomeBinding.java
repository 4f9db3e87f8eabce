/*
 * Gives typed, non-null access to the fragment_home layout under a LinearLayout root: two nested
 * LinearLayouts, llContent and llSearch, the tvTemperature and tvSearch TextViews, the ivChangeBg
 * ImageView and a RecyclerView. inflate builds the tree, and bind resolves all six IDs before a
 * binding exists. Every public field can therefore be read without null checks once inflate or
 * bind returns.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is itself a LinearLayout, but it is a different view from llContent and llSearch even
   * though all three share that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final ImageView ivChangeBg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RecyclerView recycler;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull TextView tvTemperature, @NonNull ImageView ivChangeBg, @NonNull LinearLayout llSearch, @NonNull TextView tvSearch, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTemperature = tvTemperature;
    this.ivChangeBg = ivChangeBg;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in layout order, ll_content first and recycler last. If, for example,
    // tv_search and recycler are both missing, only tv_search is reported, because the block exits
    // at the first failure.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.iv_change_bg;
      ImageView ivChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBg == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast checks rootView's runtime class, so binding a view whose root is not a
      // LinearLayout fails here, after all six children were found.
      return new FragmentHomeBinding((LinearLayout) rootView, llContent, tvTemperature, ivChangeBg, llSearch, tvSearch, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
