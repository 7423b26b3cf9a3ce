/*
 * Binds the fragment_lp_project layout, with its required project list and two optional no-data
 * layouts, into one object of typed fields. inflate builds the tree without attaching it, attaches
 * it only on request, and then passes it to bind. bind stores null for absent no-data layouts and
 * throws only when the RecyclerView cannot be found.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentLpProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind does not require it; a tree without layout_nodata still binds, leaving
   * this field null.
   */
  @Nullable
  public final ConstraintLayout layoutNodata;

  @Nullable
  public final ConstraintLayout layoutNodataLpProject;

  @NonNull
  public final RecyclerView rvLpproject;

  private FragmentLpProjectBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout layoutNodata, @Nullable ConstraintLayout layoutNodataLpProject,
      @NonNull RecyclerView rvLpproject) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
    this.layoutNodataLpProject = layoutNodataLpProject;
    this.rvLpproject = rvLpproject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLpProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLpProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lp_project, parent, false);
    // Attaching happens here rather than inside inflater.inflate, so the root is added to parent
    // only after inflation has finished, and only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLpProjectBinding bind(@NonNull View rootView) {
    // The no-data layouts are optional; only the list is required.
    ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, R.id.layout_nodata);

    ConstraintLayout layoutNodataLpProject = ViewBindings.findChildViewById(rootView,
        R.id.layout_nodata_lp_project);

    int id;
    missingId: {
      id = R.id.rv_lpproject;
      RecyclerView rvLpproject = ViewBindings.findChildViewById(rootView, id);
      if (rvLpproject == null) {
        break missingId;
      }

      return new FragmentLpProjectBinding((ConstraintLayout) rootView, layoutNodata,
          layoutNodataLpProject, rvLpproject);
    }
    // Only the break above reaches this, so id is R.id.rv_lpproject, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
