/*
 * Binds the fragment_qna_old layout into one object of typed fields. Its CoordinatorLayout root
 * holds a banner, a tab bar, two searchable spinners with their input wrappers, a search field, a
 * list, a progress bar, a floating action control and an empty-state area. inflate builds the tree
 * and passes it to bind, which looks up each child in a fixed order. Every lookup is required: the
 * first one that finds nothing ends the search, and bind throws an exception naming that id. The
 * included toolbar is wrapped in its own CommonCardToolbarBinding and exposed through it, not as a
 * raw view.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;

public final class FragmentQnaOldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bannerlayout;

  @NonNull
  public final ConstraintLayout cvEmptylayout;

  @NonNull
  public final MovableFloatingAction fab;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final SingleSpinnerSearch modulespinner;

  @NonNull
  public final TextInputLayout modulespinnerLy;

  @NonNull
  public final RecyclerView rvQnaold;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View, so no widget type is assumed for the divider.
   */
  @NonNull
  public final View tabLayoutDivider;

  /**
   * Nested binding for the included toolbar; the toolbar's child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CommonCardToolbarBinding toolbar;

  @NonNull
  public final SingleSpinnerSearch topicspinner;

  @NonNull
  public final TextInputLayout topicspinnerLy;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatEditText tvSearch1;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Private, so bind is the only path that creates an instance; it takes the root and the
   * seventeen found views in the order bind finds them, and only stores them.
   */
  private FragmentQnaOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bannerlayout, @NonNull ConstraintLayout cvEmptylayout,
      @NonNull MovableFloatingAction fab, @NonNull AppCompatImageView ivIcon1,
      @NonNull ConstraintLayout layoutNodata, @NonNull ProgressBar loadingProgressBar,
      @NonNull SingleSpinnerSearch modulespinner, @NonNull TextInputLayout modulespinnerLy,
      @NonNull RecyclerView rvQnaold, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutDivider, @NonNull CommonCardToolbarBinding toolbar,
      @NonNull SingleSpinnerSearch topicspinner, @NonNull TextInputLayout topicspinnerLy,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatEditText tvSearch1,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.cvEmptylayout = cvEmptylayout;
    this.fab = fab;
    this.ivIcon1 = ivIcon1;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.modulespinner = modulespinner;
    this.modulespinnerLy = modulespinnerLy;
    this.rvQnaold = rvQnaold;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.toolbar = toolbar;
    this.topicspinner = topicspinner;
    this.topicspinnerLy = topicspinnerLy;
    this.tvNumber = tvNumber;
    this.tvSearch1 = tvSearch1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnaOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; the root is attached by addView below when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qna_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnaOldBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on any break it names the absent view. For example,
    // if bannerlayout is found but cv_emptylayout is not, the block exits with id equal to
    // R.id.cv_emptylayout, the message names that view, and later views are never searched.
    int id;
    missingId: {
      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.cv_emptylayout;
      ConstraintLayout cvEmptylayout = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptylayout == null) {
        break missingId;
      }

      id = R.id.fab;
      MovableFloatingAction fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.modulespinner;
      SingleSpinnerSearch modulespinner = ViewBindings.findChildViewById(rootView, id);
      if (modulespinner == null) {
        break missingId;
      }

      id = R.id.modulespinner_ly;
      TextInputLayout modulespinnerLy = ViewBindings.findChildViewById(rootView, id);
      if (modulespinnerLy == null) {
        break missingId;
      }

      id = R.id.rv_qnaold;
      RecyclerView rvQnaold = ViewBindings.findChildViewById(rootView, id);
      if (rvQnaold == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_divider;
      View tabLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and only its presence
      // is checked before it is bound.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the lookups, so any exception it throws surfaces
      // before topicspinner and the views after it are checked.
      CommonCardToolbarBinding binding_toolbar = CommonCardToolbarBinding.bind(toolbar);

      id = R.id.topicspinner;
      SingleSpinnerSearch topicspinner = ViewBindings.findChildViewById(rootView, id);
      if (topicspinner == null) {
        break missingId;
      }

      id = R.id.topicspinner_ly;
      TextInputLayout topicspinnerLy = ViewBindings.findChildViewById(rootView, id);
      if (topicspinnerLy == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_search1;
      AppCompatEditText tvSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; the stored toolbar is
      // binding_toolbar, not the raw view found above.
      return new FragmentQnaOldBinding((CoordinatorLayout) rootView, bannerlayout, cvEmptylayout,
          fab, ivIcon1, layoutNodata, loadingProgressBar, modulespinner, modulespinnerLy, rvQnaold,
          tabLayout, tabLayoutDivider, binding_toolbar, topicspinner, topicspinnerLy, tvNumber,
          tvSearch1, tvTitle1);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing
    // id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
