/*
 * Binds the lp_activities_adapter layout, whose root is a ConstraintLayout, to typed references
 * for a progress bar and two text views. inflate builds the tree from the layout resource and
 * passes it to bind; bind can also be called on a tree inflated elsewhere. bind checks the three
 * ids in order and throws on the first one it cannot find, so every field of a returned instance
 * is non-null.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class LpActivitiesAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar clpProgressbar;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvProgressValue;

  private LpActivitiesAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar clpProgressbar, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvProgressValue) {
    this.rootView = rootView;
    this.clpProgressbar = clpProgressbar;
    this.tvActivities = tvActivities;
    this.tvProgressValue = tvProgressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivitiesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static LpActivitiesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_activities_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivitiesAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order is clpProgressbar, tv_Activities, tv_progressValue; if two are missing, only
    // the first in that order is named in the exception.
    missingId: {
      id = R.id.clpProgressbar;
      ProgressBar clpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_Activities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_progressValue;
      AppCompatTextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens after all three lookups, so a root of another
      // type fails here with ClassCastException.
      return new LpActivitiesAdapterBinding((ConstraintLayout) rootView, clpProgressbar,
          tvActivities, tvProgressValue);
    }
    // Reached only after a break, with id holding the first missing resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
