/*
 * Binds the pop_main_menu layout, a BLLinearLayout root holding two RecyclerViews named recycler
 * and recycler1. bind is the single path to an instance: both inflate overloads inflate the layout
 * and call it. bind throws instead of returning when either list is absent.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.talvalix.weishillqdeepls.R;

public final class PopMainMenuBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler1;

  /**
   * The constructor is private, and bind supplies both lists only after checking them.
   */
  private PopMainMenuBinding(@NonNull BLLinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler1) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recycler1 = recycler1;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout parameters. Attachment, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.pop_main_menu, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler is checked before recycler1, so when both are missing the exception names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      // Requires a BLLinearLayout root; any other root class throws ClassCastException.
      return new PopMainMenuBinding((BLLinearLayout) rootView, recycler, recycler1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
