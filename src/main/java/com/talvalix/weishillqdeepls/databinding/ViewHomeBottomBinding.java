/*
 * Wraps the view_home_bottom layout, which exposes no child views, only its LinearLayout root.
 * bind just checks for null and casts, and inflate builds the layout and passes it to bind.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvalix.weishillqdeepls.R;

public final class ViewHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHomeBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout ends in ClassCastException, since no children are
    // checked.
    return new ViewHomeBottomBinding((LinearLayout) rootView);
  }
}
