/*
 * Gives typed, non-null access to the fragment_news layout under a LinearLayout root: a plain
 * View, two TextViews tvSearch and tvSearch1, the ivScan ImageView, a TabLayout and a ViewPager2.
 * bind resolves each ID in turn and throws for the first one that is absent. inflate inflates
 * fragment_news and then calls bind.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for fragment_news.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView tvSearch;

  /**
   * tvSearch1 and tvSearch are separate required views with their own IDs; a layout holding only
   * tv_search still fails at tv_search1.
   */
  @NonNull
  public final TextView tvSearch1;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found by the viewPager2 ID, not the view_pager ID used by ActivityHistoryBinding and
   * ActivityWebviewBinding, so these layouts need not share one ID name for their pagers.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull TextView tvSearch, @NonNull TextView tvSearch1, @NonNull ImageView ivScan, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.view = view;
    this.tvSearch = tvSearch;
    this.tvSearch1 = tvSearch1;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search1;
      TextView tvSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // This is the same tabLayout ID as in ActivityHistoryBinding. Each bind searches only the
      // children of the rootView it is given, so the shared name does not clash.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentNewsBinding((LinearLayout) rootView, view, tvSearch, tvSearch1, ivScan, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
