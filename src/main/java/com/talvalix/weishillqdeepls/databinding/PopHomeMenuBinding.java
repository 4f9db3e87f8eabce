/*
 * Binds the pop_home_menu layout, whose root is a BLLinearLayout holding two RecyclerViews,
 * recycler and recyclerMine. inflate creates the view tree and passes it to bind, which finds both
 * lists and either builds the binding or throws, naming the one it could not find.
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

public final class PopHomeMenuBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Both lists come only from bind, so neither field is null in a constructed instance. This class
   * sets no adapter on either list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerMine;

  private PopHomeMenuBinding(@NonNull BLLinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerMine) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerMine = recyclerMine;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_home_menu, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler is looked up first. If it is missing, recycler_mine is never checked and the
    // exception names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_mine;
      RecyclerView recyclerMine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root element is a BLLinearLayout.
      return new PopHomeMenuBinding((BLLinearLayout) rootView, recycler, recyclerMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
