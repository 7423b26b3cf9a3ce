/*
 * Binds the course list screen's layout to typed fields, so callers reach its child views without
 * doing their own lookups. Either inflate overload builds the view tree from
 * mycourse_list_fragment and hands its root to bind. bind finds seven child views by id in a fixed
 * order and stops at the first absent one with a NullPointerException that names it. The root must
 * be a ConstraintLayout; it is stored both as the private root and as homeRootLayout. Every field
 * is final, so one instance stays tied to the one view tree it was built from.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;

/**
 * Holds references only: nothing here changes the views, and a different view tree needs a new
 * instance from bind.
 */
public final class MycourseListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final MovableFloatingAction fab;

  /**
   * Same object as rootView, cast in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout homeRootLayout;

  @NonNull
  public final ConstraintLayout layoutErrorScreen;

  @NonNull
  public final ConstraintLayout layoutNocourse;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvCourseListHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MycourseListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseLayout, @NonNull MovableFloatingAction fab,
      @NonNull ConstraintLayout homeRootLayout, @NonNull ConstraintLayout layoutErrorScreen,
      @NonNull ConstraintLayout layoutNocourse, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvCourseListHome, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.fab = fab;
    this.homeRootLayout = homeRootLayout;
    this.layoutErrorScreen = layoutErrorScreen;
    this.layoutNocourse = layoutNocourse;
    this.loadingProgressBar = loadingProgressBar;
    this.rvCourseListHome = rvCourseListHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the view to attach or hand out as content.
    return rootView;
  }

  @NonNull
  public static MycourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is left false and done by hand below, so the inflated root is what gets bound rather than
    // the parent.
    View root = inflater.inflate(R.layout.mycourse_list_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycourseListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error code with id still
    // holding the last id tried; e.g. if course_layout is absent, id stays R.id.course_layout and
    // none of the later lookups run.
    missingId: {
      id = R.id.course_layout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      MovableFloatingAction fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for a child, so no missing-id check applies; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout homeRootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_error_screen;
      ConstraintLayout layoutErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorScreen == null) {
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

      id = R.id.rvCourseList_Home;
      RecyclerView rvCourseListHome = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseListHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new MycourseListFragmentBinding((ConstraintLayout) rootView, courseLayout, fab,
          homeRootLayout, layoutErrorScreen, layoutNocourse, loadingProgressBar, rvCourseListHome,
          swipeRefreshLayout);
    }
    // getResourceName gives a "package:type/entry" name. For example, an absent fab gives
    // "com.valrolor.collegeconnect:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
