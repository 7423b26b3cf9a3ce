/*
 * Binds the activity_center_detail layout. It holds a search card with its SearchView, an
 * empty-search layout and image, a course-name text, a progress bar, a RecyclerView and two
 * toolbar includes. bind looks each id up in declaration order, and the seven plain views are
 * required: a miss throws a NullPointerException naming the first absent id. header and toolbar
 * are optional and become null when they are absent. When present, each of them is wrapped in its
 * own CommonToolbarBinding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivityCenterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptySearchLayout;

  @NonNull
  public final AppCompatImageView emptySrchImg;

  /**
   * Null when the layout has no view with the header id, so callers must check it before use.
   */
  @Nullable
  public final CommonToolbarBinding header;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvActivitycenterdetails;

  @NonNull
  public final CardView searchCustomToolbar;

  @NonNull
  public final SearchView searchView;

  /**
   * Like header, this is null when no toolbar view is found, so callers must null-check it.
   */
  @Nullable
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCourseName;

  private ActivityCenterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptySearchLayout, @NonNull AppCompatImageView emptySrchImg,
      @Nullable CommonToolbarBinding header, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvActivitycenterdetails, @NonNull CardView searchCustomToolbar,
      @NonNull SearchView searchView, @Nullable CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvCourseName) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.emptySrchImg = emptySrchImg;
    this.header = header;
    this.loadingProgressBar = loadingProgressBar;
    this.rvActivitycenterdetails = rvActivitycenterdetails;
    this.searchCustomToolbar = searchCustomToolbar;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // Unlike the other lookups, a missing header does not break out; it only leaves
      // binding_header null, and the scan goes on.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      CommonToolbarBinding binding_header;
      if (header != null) {
        binding_header = CommonToolbarBinding.bind(header);
      } else {
        binding_header = null;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rvActivitycenterdetails;
      RecyclerView rvActivitycenterdetails = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitycenterdetails == null) {
        break missingId;
      }

      id = R.id.search_custom_toolbar;
      CardView searchCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomToolbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Optional like header; id is overwritten by the next lookup anyway, so an absent toolbar
      // never ends up in the error message.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      CommonToolbarBinding binding_toolbar;
      if (toolbar != null) {
        binding_toolbar = CommonToolbarBinding.bind(toolbar);
      } else {
        binding_toolbar = null;
      }

      // Checked last; if this is the only absent view, every earlier lookup has run and the
      // message names tvCourseName.
      id = R.id.tvCourseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Seven views here are guaranteed non-null, and the two toolbar bindings may be null; the
      // root cast assumes a ConstraintLayout.
      return new ActivityCenterDetailBinding((ConstraintLayout) rootView, emptySearchLayout,
          emptySrchImg, binding_header, loadingProgressBar, rvActivitycenterdetails,
          searchCustomToolbar, searchView, binding_toolbar, tvCourseName);
    }
    // Every break follows a required lookup, so the named id is always one of the seven required
    // views and never header or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
