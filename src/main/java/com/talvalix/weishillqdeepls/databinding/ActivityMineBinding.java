/*
 * Gives typed, non-null access to the views of the activity_mine layout: a plain View, two
 * LinearLayouts named lineYsgl and lineYjfk, a version TextView and a Switch, all under a
 * LinearLayout root. The constructor is private, so instances come only from inflate or bind. bind
 * fails at once when the layout lacks any of these IDs.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for activity_mine.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout lineYsgl;

  @NonNull
  public final LinearLayout lineYjfk;

  @NonNull
  public final TextView tvVersion;

  /**
   * This is the platform android.widget.Switch, so the layout's switcher view must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch switcher;

  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull LinearLayout lineYsgl, @NonNull LinearLayout lineYjfk, @NonNull TextView tvVersion, @NonNull Switch switcher) {
    this.rootView = rootView;
    this.view = view;
    this.lineYsgl = lineYsgl;
    this.lineYjfk = lineYjfk;
    this.tvVersion = tvVersion;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Holds the ID under test. Five checks run in layout order, and the first null lookup ends the
    // block with id still set to the missing view's ID.
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.line_ysgl;
      LinearLayout lineYsgl = ViewBindings.findChildViewById(rootView, id);
      if (lineYsgl == null) {
        break missingId;
      }

      id = R.id.line_yjfk;
      LinearLayout lineYjfk = ViewBindings.findChildViewById(rootView, id);
      if (lineYjfk == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.switcher;
      Switch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above returned a view.
      return new ActivityMineBinding((LinearLayout) rootView, view, lineYsgl, lineYjfk, tvVersion, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
