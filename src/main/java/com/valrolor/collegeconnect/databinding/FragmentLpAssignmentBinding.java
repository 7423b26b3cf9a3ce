/*
 * Binds the views of the fragment_lp_assignment layout into typed fields, so a fragment can reach
 * its list and its two empty-state layouts without repeated lookups. A caller either inflates the
 * layout through inflate, which hands the new tree to bind, or passes an existing tree straight to
 * bind. bind looks up the optional layouts first and then the required RecyclerView. It either
 * builds the binding or throws an exception that names the missing id.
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

public final class FragmentLpAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null when the inflated tree has no view with this id, so callers must check it before
   * use.
   */
  @Nullable
  public final ConstraintLayout layoutNodata;

  @Nullable
  public final ConstraintLayout layoutNodataLpAssign;

  @NonNull
  public final RecyclerView rvLpassignment;

  private FragmentLpAssignmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout layoutNodata, @Nullable ConstraintLayout layoutNodataLpAssign,
      @NonNull RecyclerView rvLpassignment) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
    this.layoutNodataLpAssign = layoutNodataLpAssign;
    this.rvLpassignment = rvLpassignment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLpAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLpAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lp_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLpAssignmentBinding bind(@NonNull View rootView) {
    // The no-data layouts are optional; only the list is required.
    ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, R.id.layout_nodata);

    ConstraintLayout layoutNodataLpAssign = ViewBindings.findChildViewById(rootView,
        R.id.layout_nodata_lp_assign);

    int id;
    missingId: {
      id = R.id.rv_lpassignment;
      RecyclerView rvLpassignment = ViewBindings.findChildViewById(rootView, id);
      if (rvLpassignment == null) {
        break missingId;
      }

      return new FragmentLpAssignmentBinding((ConstraintLayout) rootView, layoutNodata,
          layoutNodataLpAssign, rvLpassignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
