/*
 * Binds the fragment_assignment layout to typed fields. The inflate methods build the view tree
 * from R.layout.fragment_assignment and pass its root to bind, which looks up each child by id and
 * hands the results to the private constructor. Only loadingProgressBar and rvAssignment are
 * required. The other five children stay null when the layout lacks them, so callers must
 * null-check those fields before use.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentAssignmentBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts whatever view type the layout uses as its
   * root.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout cvEmptylayout;

  @Nullable
  public final AppCompatImageView image2;

  @Nullable
  public final ConstraintLayout layoutNodata;

  @Nullable
  public final ConstraintLayout layoutNodata1;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvAssignment;

  @Nullable
  public final TextView text3;

  private FragmentAssignmentBinding(@NonNull View rootView,
      @Nullable ConstraintLayout cvEmptylayout, @Nullable AppCompatImageView image2,
      @Nullable ConstraintLayout layoutNodata, @Nullable ConstraintLayout layoutNodata1,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvAssignment,
      @Nullable TextView text3) {
    this.rootView = rootView;
    this.cvEmptylayout = cvEmptylayout;
    this.image2 = image2;
    this.layoutNodata = layoutNodata;
    this.layoutNodata1 = layoutNodata1;
    this.loadingProgressBar = loadingProgressBar;
    this.rvAssignment = rvAssignment;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root itself. parent still supplies
    // layout params during inflation. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentBinding bind(@NonNull View rootView) {
    // Optional views may stay null; a missing required view ends in the exception below.
    int id;
    missingId: {
      id = R.id.cv_emptylayout;
      ConstraintLayout cvEmptylayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_nodata1;
      ConstraintLayout layoutNodata1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_progress_bar;
      // id is updated before every lookup, optional or not, but only required lookups break. So at
      // the throw, id holds the first required view that was absent. With loading_progress_bar
      // absent, rv_assignment is never looked up at all.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_assignment;
      RecyclerView rvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignment == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);

      return new FragmentAssignmentBinding(rootView, cvEmptylayout, image2, layoutNodata,
          layoutNodata1, loadingProgressBar, rvAssignment, text3);
    }
    // getResourceName yields the full name, e.g. "com.valrolor.collegeconnect:id/rv_assignment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
