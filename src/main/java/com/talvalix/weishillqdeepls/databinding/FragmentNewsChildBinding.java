/*
 * Wraps the fragment_news_child layout, whose root is a FrameLayout, and exposes no child views.
 * bind only checks rootView for null and casts it, so it never looks up IDs and never fails for a
 * missing child.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for fragment_news_child.
 */
public final class FragmentNewsChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewsChildBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsChildBinding bind(@NonNull View rootView) {
    // With no child lookups, there is no getResources call that would fail on null, so this
    // explicit check is what rejects a null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentNewsChildBinding((FrameLayout) rootView);
  }
}
