/*
 * Binds the activity_calendar_details layout: a toolbar include, a no-data ConstraintLayout, a
 * ProgressBar and a RecyclerView. bind finds each of these in order and returns a binding only
 * when all four exist. The header view is also wrapped in its own CommonToolbarBinding, so its
 * inner views are reached through the header field. A miss ends in a NullPointerException naming
 * the first absent id.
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

public final class ActivityCalendarDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view found under the header id.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvCalendaractivity;

  private ActivityCalendarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding header, @NonNull ConstraintLayout layoutNodata,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvCalendaractivity) {
    this.rootView = rootView;
    this.header = header;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.rvCalendaractivity = rvCalendaractivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calendar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      // Fetched as a plain View because it is handed to CommonToolbarBinding.bind, which builds
      // the nested binding that is stored in the header field.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rvCalendaractivity;
      RecyclerView rvCalendaractivity = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendaractivity == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast assumes a ConstraintLayout.
      return new ActivityCalendarDetailsBinding((ConstraintLayout) rootView, binding_header,
          layoutNodata, loadingProgressBar, rvCalendaractivity);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
