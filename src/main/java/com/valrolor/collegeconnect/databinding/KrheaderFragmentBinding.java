/*
 * Wraps the krheader_fragment layout so callers get typed references to its search bar, expandable
 * list, empty-search and no-course panels, progress bar and header toolbar. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by ID once and
 * stores it in a final field, so callers read those fields and getRoot instead of calling
 * findViewById. Two views, parentLayout and tvTittle, may be absent and stay null; any other
 * missing view makes bind throw.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/**
 * Instances come only from bind, since the constructor is private, and no field changes after
 * construction.
 */
public final class KrheaderFragmentBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout, so the layout's top element must be
   * one or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptySearchLayout;

  @NonNull
  public final AppCompatImageView emptySrchImg;

  /**
   * A nested binding over the header view, not a plain view reference, so its own children are
   * reached through it.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ExpandableListView krheaderElv;

  @NonNull
  public final ConstraintLayout layoutNocourse;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @Nullable
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CardView searchCustomToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @Nullable
  public final AppCompatTextView tvTittle;

  private KrheaderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptySearchLayout, @NonNull AppCompatImageView emptySrchImg,
      @NonNull CommonToolbarBinding header, @NonNull ExpandableListView krheaderElv,
      @NonNull ConstraintLayout layoutNocourse, @NonNull ProgressBar loadingProgressBar,
      @Nullable ConstraintLayout parentLayout, @NonNull CardView searchCustomToolbar,
      @NonNull SearchView searchView, @NonNull LinearLayout searchViewLayout,
      @NonNull AppCompatTextView tvCourseName, @Nullable AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.emptySrchImg = emptySrchImg;
    this.header = header;
    this.krheaderElv = krheaderElv;
    this.layoutNocourse = layoutNocourse;
    this.loadingProgressBar = loadingProgressBar;
    this.parentLayout = parentLayout;
    this.searchCustomToolbar = searchCustomToolbar;
    this.searchView = searchView;
    this.searchViewLayout = searchViewLayout;
    this.tvCourseName = tvCourseName;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrheaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrheaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.krheader_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrheaderFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of missingId, it still holds the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.emptySearchLayout;
      RelativeLayout emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.empty_srch_img;
      AppCompatImageView emptySrchImg = ViewBindings.findChildViewById(rootView, id);
      if (emptySrchImg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the null check on header, so the nested binding is never built on a
      // missing view.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.krheader_elv;
      ExpandableListView krheaderElv = ViewBindings.findChildViewById(rootView, id);
      if (krheaderElv == null) {
        break missingId;
      }

      id = R.id.layout_nocourse;
      ConstraintLayout layoutNocourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutNocourse == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // No null check: this view is optional, and a null result is stored as is.
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.search_custom_toolbar;
      CardView searchCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomToolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewLayout;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_courseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      // Also optional, and no required lookup follows it, so neither optional ID can be the one
      // reported in the error.
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);

      return new KrheaderFragmentBinding((ConstraintLayout) rootView, emptySearchLayout,
          emptySrchImg, binding_header, krheaderElv, layoutNocourse, loadingProgressBar,
          parentLayout, searchCustomToolbar, searchView, searchViewLayout, tvCourseName,
          tvTittle);
    }
    // For example, if emptySearchLayout is found but empty_srch_img is not, id still holds
    // R.id.empty_srch_img. getResourceName turns that into its package:type/entry form, so the
    // message ends in id/empty_srch_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
