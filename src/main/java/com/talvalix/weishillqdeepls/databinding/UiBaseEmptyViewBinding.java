/*
 * Wraps the ui_base_empty_view layout and exposes its one text view, errorText, under a
 * LinearLayout root. inflate builds the layout and passes it to bind, and bind checks that the
 * child exists before building the instance.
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

public final class UiBaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  private UiBaseEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens afterwards by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_base_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBaseEmptyViewBinding bind(@NonNull View rootView) {
    // With a single required child, the ID is used directly, with no running id variable or
    // labelled block.
    TextView errorText = ViewBindings.findChildViewById(rootView, R.id.error_text);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.error_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails if the root is not a LinearLayout.
    return new UiBaseEmptyViewBinding((LinearLayout) rootView, errorText);
  }
}
