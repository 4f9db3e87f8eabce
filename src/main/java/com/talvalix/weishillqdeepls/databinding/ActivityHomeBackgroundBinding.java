/*
 * Gives typed, non-null access to the views of the activity_home_background layout: a plain View,
 * a BannerViewPager, and two ImageViews, ivDownload and ivSubmit, inside a LinearLayout root.
 * inflate builds the layout and passes it to bind. bind locates each child by ID and either
 * returns a complete binding or throws, naming the missing ID.
 */
package com.talvalix.weishillqdeepls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvalix.weishillqdeepls.R;

/**
 * Binding for activity_home_background.
 */
public final class ActivityHomeBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSubmit;

  private ActivityHomeBackgroundBinding(@NonNull LinearLayout rootView, @NonNull View view, @NonNull BannerViewPager bannerView, @NonNull ImageView ivDownload, @NonNull ImageView ivSubmit) {
    this.rootView = rootView;
    this.view = view;
    this.bannerView = bannerView;
    this.ivDownload = ivDownload;
    this.ivSubmit = ivSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater so the root receives layout parameters suited to that
    // parent. The false flag leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_home_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // The lookup's type is inferred from this variable. A view with the banner_view ID that is
      // not a BannerViewPager therefore fails with ClassCastException instead of returning null.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      return new ActivityHomeBackgroundBinding((LinearLayout) rootView, view, bannerView, ivDownload, ivSubmit);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
