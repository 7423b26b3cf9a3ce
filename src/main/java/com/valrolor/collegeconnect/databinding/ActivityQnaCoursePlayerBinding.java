/*
 * Binds the activity_qna_course_player layout, rooted in a ConstraintLayout, to typed fields.
 * inflate creates the tree and hands the root to bind. bind fetches thirteen child views plus one
 * included toolbar section in a fixed order, treats every one as required, and throws on the first
 * that is absent. The toolbar is wrapped in its own CommonCardToolbarBinding, so its inner views
 * are reached through that nested object. Once built, the binding holds only final references, and
 * getRoot returns the same root that bind received.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;

public final class ActivityQnaCoursePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field of this binding is non-null, since bind refuses to construct it unless each lookup
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * fab is typed as MovableFloatingAction, so the view carrying this id must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingAction fab;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutDivider;

  /**
   * toolbar holds a nested binding for the included section rather than a view, so the section's
   * inner views are reached through this object.
   */
  @NonNull
  public final CommonCardToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQnaCoursePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull MovableFloatingAction fab,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatTextView separator,
      @NonNull TabLayout tabLayout, @NonNull View tabLayoutDivider,
      @NonNull CommonCardToolbarBinding toolbar, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.fab = fab;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.loadingProgressBar = loadingProgressBar;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.toolbar = toolbar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQnaCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnaCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_qna_course_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnaCoursePlayerBinding bind(@NonNull View rootView) {
    // id holds the required view reported if a lookup fails.
    int id;
    missingId: {
      // This id constant comes from the ConstraintLayout library's R class rather than the app's,
      // so the layout's view must carry that shared id.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView,
          id = androidx.constraintlayout.widget.R.id.constraint);
      if (constraint == null) {
        break missingId;
      }

      MovableFloatingAction fab = ViewBindings.findChildViewById(rootView, id = R.id.fab);
      if (fab == null) {
        break missingId;
      }

      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id = R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id = R.id.separator);
      if (separator == null) {
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout_divider);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain view and checked like any other required
      // child. It is wrapped in its nested binding only after that check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      CommonCardToolbarBinding binding_toolbar = CommonCardToolbarBinding.bind(toolbar);

      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id = R.id.tvContent1);
      if (tvContent1 == null) {
        break missingId;
      }

      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id = R.id.tvContent2);
      if (tvContent2 == null) {
        break missingId;
      }

      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id = R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id = R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all fourteen lookups have passed.
      return new ActivityQnaCoursePlayerBinding((ConstraintLayout) rootView, constraint, fab,
          ivIcon1, ivIcon2, loadingProgressBar, separator, tabLayout, tabLayoutDivider,
          binding_toolbar, tvContent1, tvContent2, tvTitle1, tvTitle2, viewPager);
    }
    // Example: if every view up to tv_title1 is found but tv_title2 is absent, id still holds
    // R.id.tv_title2 at the break, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
