/*
 * View binding for the drama play layout. It finds a container and a text view under a FrameLayout
 * root and fails if either one is missing.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for activity_drama_detail_play.
 */
public final class ActivityDramaDetailPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvContent;

  private ActivityDramaDetailPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaDetailPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drama_detail_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailPlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findViewById searches the whole subtree, including the root itself.
    FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
    TextView tvContent = rootView.findViewById(R.id.tv_content);
    // One message covers both views, so it does not say which one is missing.
    if (flContainer == null || tvContent == null) {
      throw new NullPointerException("Missing required view in activity_drama_detail_play");
    }
    // The root must be a FrameLayout, or this cast throws.
    return new ActivityDramaDetailPlayBinding((FrameLayout) rootView, flContainer, tvContent);
  }
}
