/*
 * Binds the activity_perform_parent layout, whose root must be a ConstraintLayout, to typed
 * fields. inflate creates the views and passes the root to bind. bind wraps the two included
 * sections, header and tab_header, in nested bindings when they exist. It requires the tab strip,
 * its divider and the pager, and throws on the first one missing.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;

public final class ActivityPerformParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * header and tabHeader are nested bindings for included sections, and either one is null when
   * its view is absent from the inflated layout.
   */
  @Nullable
  public final CommonToolbarBinding header;

  @Nullable
  public final TabHeaderBinding tabHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPerformParentBinding(@NonNull ConstraintLayout rootView,
      @Nullable CommonToolbarBinding header, @Nullable TabHeaderBinding tabHeader,
      @NonNull TabLayout tabLayout, @NonNull View tabLayoutDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.tabHeader = tabHeader;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perform_parent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here. The view is added before bind runs, so
      // if bind throws, root is still left attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformParentBinding bind(@NonNull View rootView) {
    // id holds the required view reported if a lookup fails.
    int id;
    missingId: {
      // id is set even though header is optional. It is only read after a break, and every break
      // comes after the tab_layout lookup, which overwrites id. So an absent header or tab_header
      // is never reported.
      View header = ViewBindings.findChildViewById(rootView, id = R.id.header);
      CommonToolbarBinding headerBinding = null;
      if (header != null) {
        headerBinding = CommonToolbarBinding.bind(header);
      }
      View tabHeader = ViewBindings.findChildViewById(rootView, id = R.id.tab_header);
      TabHeaderBinding tabHeaderBinding = null;
      if (tabHeader != null) {
        tabHeaderBinding = TabHeaderBinding.bind(tabHeader);
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout_divider);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new ActivityPerformParentBinding((ConstraintLayout) rootView, headerBinding,
          tabHeaderBinding, tabLayout, tabLayoutDivider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
