/*
 * Binds the fragment_lp_perform layout into typed fields: a required RecyclerView and two
 * empty-state layouts that the layout may leave out. inflate creates the tree and passes it to
 * bind, or a caller hands an existing tree to bind directly. Only the list is checked, so the sole
 * failure bind reports is a missing rv_lpperform.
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

public final class FragmentLpPerformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout layoutNodata;

  /**
   * Null when the layout has no layout_nodata_lp_perform view, so code that shows or hides it must
   * test for null first.
   */
  @Nullable
  public final ConstraintLayout layoutNodataLpPerform;

  @NonNull
  public final RecyclerView rvLpperform;

  private FragmentLpPerformBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout layoutNodata, @Nullable ConstraintLayout layoutNodataLpPerform,
      @NonNull RecyclerView rvLpperform) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
    this.layoutNodataLpPerform = layoutNodataLpPerform;
    this.rvLpperform = rvLpperform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLpPerformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLpPerformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lp_perform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLpPerformBinding bind(@NonNull View rootView) {
    // The no-data layouts are optional; only the list is required.
    ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, R.id.layout_nodata);

    ConstraintLayout layoutNodataLpPerform = ViewBindings.findChildViewById(rootView,
        R.id.layout_nodata_lp_perform);

    // id records which lookup is under way; if the list is missing, break leaves the block and the
    // code after it turns id into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.rv_lpperform;
      RecyclerView rvLpperform = ViewBindings.findChildViewById(rootView, id);
      if (rvLpperform == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new FragmentLpPerformBinding((ConstraintLayout) rootView, layoutNodata,
          layoutNodataLpPerform, rvLpperform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
