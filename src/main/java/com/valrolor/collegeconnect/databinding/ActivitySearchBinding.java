/*
 * Binds the activity_search layout, whose root must be a ConstraintLayout, to typed fields for its
 * search toolbar, result list, progress bar, empty-state and course views. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves all eleven IDs in a fixed order and
 * builds the holder only if every one is present. Any missing view makes bind throw a
 * NullPointerException naming that ID, so every public field is non-null on a built instance.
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot returns
   * it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final RelativeLayout emptySearchLayout;

  @NonNull
  public final AppCompatImageView emptySrchImg;

  @NonNull
  public final CardView searchCustomToolbar;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The AppCompat SearchView, not android.widget.SearchView; a layout holding the framework widget
   * under this ID would make bind throw a ClassCastException at this assignment.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView srchCourseImg;

  @NonNull
  public final RelativeLayout srchCourseLayout;

  @NonNull
  public final AppCompatTextView srchCourseTxt;

  @NonNull
  public final AppCompatTextView tvCourseName;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull RelativeLayout emptySearchLayout,
      @NonNull AppCompatImageView emptySrchImg, @NonNull CardView searchCustomToolbar,
      @NonNull ProgressBar searchProgressBar, @NonNull RecyclerView searchRecyclerView,
      @NonNull SearchView searchView, @NonNull AppCompatImageView srchCourseImg,
      @NonNull RelativeLayout srchCourseLayout, @NonNull AppCompatTextView srchCourseTxt,
      @NonNull AppCompatTextView tvCourseName) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptySearchLayout = emptySearchLayout;
    this.emptySrchImg = emptySrchImg;
    this.searchCustomToolbar = searchCustomToolbar;
    this.searchProgressBar = searchProgressBar;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.srchCourseImg = srchCourseImg;
    this.srchCourseLayout = srchCourseLayout;
    this.srchCourseTxt = srchCourseTxt;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself; attachment, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checks run in field order, so only the first missing view is reported: with both
      // back_arrow and searchView absent, the exception names back_arrow.
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.empty_search_layout;
      RelativeLayout emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.empty_srch_img;
      AppCompatImageView emptySrchImg = ViewBindings.findChildViewById(rootView, id);
      if (emptySrchImg == null) {
        break missingId;
      }

      id = R.id.search_custom_toolbar;
      CardView searchCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomToolbar == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The ID here is camel-case searchView, unlike the snake-case IDs around it, so the layout
      // must keep this exact spelling for the lookup to succeed.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srch_course_img;
      AppCompatImageView srchCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (srchCourseImg == null) {
        break missingId;
      }

      id = R.id.srch_course_layout;
      RelativeLayout srchCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (srchCourseLayout == null) {
        break missingId;
      }

      id = R.id.srch_course_txt;
      AppCompatTextView srchCourseTxt = ViewBindings.findChildViewById(rootView, id);
      if (srchCourseTxt == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all child views were found.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backArrow, emptySearchLayout,
          emptySrchImg, searchCustomToolbar, searchProgressBar, searchRecyclerView, searchView,
          srchCourseImg, srchCourseLayout, srchCourseTxt, tvCourseName);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
