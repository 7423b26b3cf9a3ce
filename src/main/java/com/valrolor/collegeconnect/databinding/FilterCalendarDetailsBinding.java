/*
 * Holds typed references to the views of the filter_calendar_details layout, so callers do not
 * repeat id lookups. Callers either inflate the layout through one of the inflate methods, which
 * hand the new root to bind, or pass an already inflated root to bind directly. bind looks up each
 * child by id in a fixed order and builds an instance only when every view is found, so all public
 * fields are non-null afterwards. A missing view, or a root that is not a ConstraintLayout, makes
 * bind throw instead.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch;

public final class FilterCalendarDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it so callers can
   * show it or add it to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleSpinnerSearch activitiesSpinner;

  @NonNull
  public final SingleSpinnerSearch courseSpinner;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvActivities;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTittle;

  private FilterCalendarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleSpinnerSearch activitiesSpinner, @NonNull SingleSpinnerSearch courseSpinner,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView tvActivities,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvCourse,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.activitiesSpinner = activitiesSpinner;
    this.courseSpinner = courseSpinner;
    this.loadingProgressBar = loadingProgressBar;
    this.tvActivities = tvActivities;
    this.tvCancel = tvCancel;
    this.tvCourse = tvCourse;
    this.tvSubmit = tvSubmit;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCalendarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and any attaching is
    // done by addView below. This way inflate returns this layout's root, not the parent, and bind
    // receives the right view to cast.
    View root = inflater.inflate(R.layout.filter_calendar_details, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCalendarDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if tv_cancel is absent, the first four lookups succeed, id holds R.id.tv_cancel
    // when the break runs, and the message names that id; the three later views are never looked
    // up.
    missingId: {
      id = R.id.activitiesSpinner;
      SingleSpinnerSearch activitiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activitiesSpinner == null) {
        break missingId;
      }

      id = R.id.courseSpinner;
      SingleSpinnerSearch courseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courseSpinner == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      TextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The cast comes only after all eight child lookups pass, and throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FilterCalendarDetailsBinding((ConstraintLayout) rootView, activitiesSpinner,
          courseSpinner, loadingProgressBar, tvActivities, tvCancel, tvCourse, tvSubmit, tvTittle);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
