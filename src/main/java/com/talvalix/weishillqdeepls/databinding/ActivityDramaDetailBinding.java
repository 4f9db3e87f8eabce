/*
 * View binding for the drama detail layout. inflate creates the view tree, then bind looks up the
 * five required children by id and keeps them in final fields. bind throws with the resource name
 * of the first missing view.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talvalix.weishillqdeepls.base.widget.TitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for activity_drama_detail.
 */
public final class ActivityDramaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvFavor;

  private ActivityDramaDetailBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull TitleView titleView, @NonNull FrameLayout flPlay, @NonNull TextView tvPlay, @NonNull TextView tvFavor) {
    this.rootView = rootView;
    this.view = view;
    this.titleView = titleView;
    this.flPlay = flPlay;
    this.tvPlay = tvPlay;
    this.tvFavor = tvFavor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout get its params, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break leaves the id of the first view that
    // was not found.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityDramaDetailBinding((LinearLayout) rootView, view, titleView, flPlay, tvPlay, tvFavor);
    }
    // For example, a missing tv_play yields a message ending in its full resource name, such as
    // "…:id/tv_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
