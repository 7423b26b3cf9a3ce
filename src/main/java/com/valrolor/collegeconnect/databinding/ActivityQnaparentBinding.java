/*
 * Binds the activity_qnaparent layout, rooted in a ConstraintLayout, to typed fields. inflate
 * creates the tree and passes the root to bind, which sorts the children into two groups. Required
 * views throw with the first missing id in lookup order. Optional ones are looked up without
 * assigning id, so they never cause a failure and are simply null when absent. The optional group
 * is bannerlayout, clToolbar, constraint, ivBack, tvPageTitle, tvTittle and the included toolbar
 * section, which becomes a nested binding only when present. Callers must null-check these
 * optional fields.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valrolor.collegeconnect.R;

public final class ActivityQnaparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerlayout, clToolbar, constraint and ivBack may all be null, because bind fetches them
   * without any check.
   */
  @Nullable
  public final ConstraintLayout bannerlayout;

  @Nullable
  public final ConstraintLayout clToolbar;

  @Nullable
  public final ConstraintLayout constraint;

  @Nullable
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final Spinner qnaSpinner;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutDivider;

  /**
   * toolbar is null when the inflated layout has no toolbar section, and otherwise wraps that
   * section as a nested binding.
   */
  @Nullable
  public final CommonCardToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @Nullable
  public final AppCompatTextView tvPageTitle;

  /**
   * tvSearch is an AppCompatEditText, so it accepts text input, and bind requires it.
   */
  @NonNull
  public final AppCompatEditText tvSearch;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @Nullable
  public final AppCompatTextView tvTittle;

  /**
   * viewPager is exposed only as a plain View, so callers needing pager methods must cast it to
   * the concrete type themselves.
   */
  @NonNull
  public final View viewPager;

  private ActivityQnaparentBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout bannerlayout, @Nullable ConstraintLayout clToolbar,
      @Nullable ConstraintLayout constraint, @Nullable AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull Spinner qnaSpinner, @NonNull AppCompatTextView separator,
      @NonNull TabLayout tabLayout, @NonNull View tabLayoutDivider,
      @Nullable CommonCardToolbarBinding toolbar, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @Nullable AppCompatTextView tvPageTitle,
      @NonNull AppCompatEditText tvSearch, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @Nullable AppCompatTextView tvTittle,
      @NonNull View viewPager) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.clToolbar = clToolbar;
    this.constraint = constraint;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.qnaSpinner = qnaSpinner;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.toolbar = toolbar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvPageTitle = tvPageTitle;
    this.tvSearch = tvSearch;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTittle = tvTittle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQnaparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnaparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and the false flag leaves attaching to the step
    // below.
    View root = inflater.inflate(R.layout.activity_qnaparent, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnaparentBinding bind(@NonNull View rootView) {
    // id holds the required view reported if a lookup fails.
    int id;
    missingId: {
      // The first four lookups leave id unassigned. That is allowed because no break can occur
      // until the ivIcon1 lookup sets it, so id is always assigned on the path to the throw.
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, R.id.bannerlayout);

      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, R.id.cl_toolbar);

      // Uses the ConstraintLayout library's id constant rather than the app's own R class.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView,
          androidx.constraintlayout.widget.R.id.constraint);

      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);

      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon1);
      if (ivIcon1 == null) {
        break missingId;
      }

      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id = R.id.iv_icon2);
      if (ivIcon2 == null) {
        break missingId;
      }

      Spinner qnaSpinner = ViewBindings.findChildViewById(rootView, id = R.id.qna_spinner);
      if (qnaSpinner == null) {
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

      // The toolbar section is optional here, so it is bound only when found, and binding_toolbar
      // stays null otherwise.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      CommonCardToolbarBinding binding_toolbar = null;
      if (toolbar != null) {
        binding_toolbar = CommonCardToolbarBinding.bind(toolbar);
      }

      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id = R.id.tvContent1);
      if (tvContent1 == null) {
        break missingId;
      }

      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id = R.id.tvContent2);
      if (tvContent2 == null) {
        break missingId;
      }

      // tvPageTitle is optional, and no id is recorded, so its absence is silent.
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, R.id.tv_pageTitle);

      AppCompatEditText tvSearch = ViewBindings.findChildViewById(rootView, id = R.id.tvSearch);
      if (tvSearch == null) {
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

      // tvTittle is likewise optional and may be null.
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, R.id.tvTittle);

      // Looked up as a plain View, so any view type with this id is accepted without a
      // ClassCastException.
      View viewPager = ViewBindings.findChildViewById(rootView, id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new ActivityQnaparentBinding((ConstraintLayout) rootView, bannerlayout, clToolbar,
          constraint, ivBack, ivIcon1, ivIcon2, qnaSpinner, separator, tabLayout, tabLayoutDivider,
          binding_toolbar, tvContent1, tvContent2, tvPageTitle, tvSearch, tvTitle1, tvTitle2,
          tvTittle, viewPager);
    }
    // The message names the first missing required view in lookup order, for example
    // "com.valrolor.collegeconnect:id/tvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
