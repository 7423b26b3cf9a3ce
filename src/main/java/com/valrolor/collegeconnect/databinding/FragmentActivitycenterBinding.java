/*
 * Binds the fragment_activitycenter layout: a ConstraintLayout root holding an included toolbar, a
 * progress bar and a RecyclerView. bind checks each required child in order and hands the included
 * header view to CommonToolbarBinding.bind, so the header's inner views are bound too. It throws
 * as soon as a required view is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentActivitycenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included toolbar layout, not a View; use its fields for the inner views and
   * header.getRoot() for the included view itself.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvActivitycenter;

  private FragmentActivitycenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding header, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvActivitycenter) {
    this.rootView = rootView;
    this.header = header;
    this.loadingProgressBar = loadingProgressBar;
    this.rvActivitycenter = rvActivitycenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activitycenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitycenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is found; any exception CommonToolbarBinding.bind throws
      // propagates out of this method instead of reaching the message below.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_activitycenter;
      RecyclerView rvActivitycenter = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitycenter == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child was found.
      return new FragmentActivitycenterBinding((ConstraintLayout) rootView, binding_header,
          loadingProgressBar, rvActivitycenter);
    }
    // Example: if rv_activitycenter is missing, id is R.id.rv_activitycenter at the break, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
