/*
 * Wraps the views of the project_fragment layout, a list, a loading indicator and several
 * empty-state views, in one object of typed final fields. inflate builds the layout and passes the
 * root to bind. bind requires only the progress bar and the list and throws if either is missing.
 * The other five views are fetched without checks and may be null.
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

public final class ProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout cvEmptylayout;

  @Nullable
  public final AppCompatImageView image3;

  @Nullable
  public final ConstraintLayout layoutNodata;

  @Nullable
  public final ConstraintLayout layoutNodata2;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvProject;

  @Nullable
  public final TextView text4;

  private ProjectFragmentBinding(@NonNull View rootView, @Nullable ConstraintLayout cvEmptylayout,
      @Nullable AppCompatImageView image3, @Nullable ConstraintLayout layoutNodata,
      @Nullable ConstraintLayout layoutNodata2, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvProject, @Nullable TextView text4) {
    this.rootView = rootView;
    this.cvEmptylayout = cvEmptylayout;
    this.image3 = image3;
    this.layoutNodata = layoutNodata;
    this.layoutNodata2 = layoutNodata2;
    this.loadingProgressBar = loadingProgressBar;
    this.rvProject = rvProject;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      ConstraintLayout cvEmptylayout = ViewBindings.findChildViewById(rootView,
          R.id.cv_emptylayout);

      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, R.id.image3);

      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, R.id.layout_nodata);

      ConstraintLayout layoutNodata2 = ViewBindings.findChildViewById(rootView,
          R.id.layout_nodata2);

      // The first required lookup; if both required views are missing, the error names
      // loading_progress_bar.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      TextView text4 = ViewBindings.findChildViewById(rootView, R.id.text4);

      // Reached only when both required views were found; the root is passed through uncast
      // because the field is a plain View.
      return new ProjectFragmentBinding(rootView, cvEmptylayout, image3, layoutNodata,
          layoutNodata2, loadingProgressBar, rvProject, text4);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
