package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;

/**
 * Binds tab_header, the included header that holds the tab strip and the loading overlay.
 * PerformParentActivity and LPFragment look the strip up as tabLayout and set it up with their
 * ViewPager; LPFragment shows loading_progressBarLayout until its report has loaded.
 */
public final class TabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingProgressBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  private TabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingProgressBarLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.loadingProgressBarLayout = loadingProgressBarLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHeaderBinding bind(@NonNull View rootView) {
    // The include gives the root the id tab_header; both views are children with their own ids.
    int id;
    missingId: {
      id = R.id.loading_progressBarLayout;
      LinearLayout loadingProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TabHeaderBinding((LinearLayout) rootView, loadingProgressBarLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
