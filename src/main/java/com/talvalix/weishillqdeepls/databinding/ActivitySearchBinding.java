/*
 * Gives typed, non-null access to eleven views of the activity_search layout under its
 * LinearLayout root: a plain View, two ImageViews, an EditText, four TextViews, a LinearLayout and
 * two RecyclerViews. bind checks all eleven IDs in a fixed order before building anything, so a
 * caller never receives a partly filled binding. inflate only inflates activity_search and then
 * calls bind.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root is a LinearLayout separate from llHistory, which is a nested child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivKeywordsClear;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TextView tvHistoryEdit;

  @NonNull
  public final TextView tvHistorySuccess;

  @NonNull
  public final TextView tvHistoryAllDel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNews;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so
   * swapping two TextViews or the two RecyclerViews would still compile but would bind the wrong
   * views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull ImageView ivBack, @NonNull EditText etSearch, @NonNull ImageView ivKeywordsClear, @NonNull TextView tvSearch, @NonNull LinearLayout llHistory, @NonNull TextView tvHistoryEdit, @NonNull TextView tvHistorySuccess, @NonNull TextView tvHistoryAllDel, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerNews) {
    this.rootView = rootView;
    this.view = view;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.ivKeywordsClear = ivKeywordsClear;
    this.tvSearch = tvSearch;
    this.llHistory = llHistory;
    this.tvHistoryEdit = tvHistoryEdit;
    this.tvHistorySuccess = tvHistorySuccess;
    this.tvHistoryAllDel = tvHistoryAllDel;
    this.recycler = recycler;
    this.recyclerNews = recyclerNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup jumps past the return to the error code below. The order here decides
      // which ID is reported when several are missing: if both et_search and recycler are absent,
      // only et_search is named.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_keywords_clear;
      ImageView ivKeywordsClear = ViewBindings.findChildViewById(rootView, id);
      if (ivKeywordsClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_edit;
      TextView tvHistoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEdit == null) {
        break missingId;
      }

      id = R.id.tv_history_success;
      TextView tvHistorySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySuccess == null) {
        break missingId;
      }

      id = R.id.tv_history_all_del;
      TextView tvHistoryAllDel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAllDel == null) {
        break missingId;
      }

      // recycler and recycler_news are separate IDs and both are required; a layout that has only
      // one of them fails at whichever is absent.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast requires the outer view
      // of activity_search to be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, view, ivBack, etSearch, ivKeywordsClear, tvSearch, llHistory, tvHistoryEdit, tvHistorySuccess, tvHistoryAllDel, recycler, recyclerNews);
    }
    // missingId is a local String that reuses the block label's name. Java permits this because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
