/*
 * Gives typed, non-null access to the fragment_history layout: a SwipeRecyclerView from the
 * com.yanzhenjie library and an errorText TextView, both under a LinearLayout root. bind checks
 * recycler before error_text and throws, naming the first missing ID, so a returned binding always
 * holds both views.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for fragment_history.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SwipeRecyclerView, so the recycler ID in this layout must belong to that class.
   * Other bindings use the same ID for a plain RecyclerView without conflict, since each bind
   * searches only its own tree.
   */
  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView errorText;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView recycler, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the root cannot satisfy this lookup even if it carried the recycler ID.
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, recycler, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
