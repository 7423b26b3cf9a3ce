/*
 * Binds the calender_layout layout: a ConstraintLayout root with a CalendarView from the applandeo
 * materialcalendarview library, a progress bar, nested ConstraintLayouts and a set of image and
 * text views. Twelve children are required and are resolved in field order, and the first absent
 * one is reported in the thrown exception. iv_ilt and tv_ilt are optional and may be null in the
 * returned holder. Both inflate methods delegate to bind, so this required/optional split applies
 * however the binding is created.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.valrolor.collegeconnect.R;

public final class CalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the applandeo CalendarView from the import, not the kizitonwise one used in
   * CalendarweekFragmentBinding.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final AppCompatImageView ivActivityStatus;

  /**
   * Nullable because bind does not require this view, so code using ivIlt and tvIlt must check for
   * null before touching them.
   */
  @Nullable
  public final AppCompatImageView ivIlt;

  @NonNull
  public final AppCompatImageView ivInsleadStatus;

  @NonNull
  public final AppCompatImageView ivLearningStatus;

  @NonNull
  public final AppCompatImageView ivRestart;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvActivity;

  @Nullable
  public final AppCompatTextView tvIlt;

  @NonNull
  public final AppCompatTextView tvInstructorLed;

  @NonNull
  public final AppCompatTextView tvLearning;

  @NonNull
  public final AppCompatTextView tvTittle;

  private CalenderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout descriptionLayout,
      @NonNull AppCompatImageView ivActivityStatus, @Nullable AppCompatImageView ivIlt,
      @NonNull AppCompatImageView ivInsleadStatus, @NonNull AppCompatImageView ivLearningStatus,
      @NonNull AppCompatImageView ivRestart, @NonNull ProgressBar loadingProgressBar,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView tvActivity,
      @Nullable AppCompatTextView tvIlt, @NonNull AppCompatTextView tvInstructorLed,
      @NonNull AppCompatTextView tvLearning, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.descriptionLayout = descriptionLayout;
    this.ivActivityStatus = ivActivityStatus;
    this.ivIlt = ivIlt;
    this.ivInsleadStatus = ivInsleadStatus;
    this.ivLearningStatus = ivLearningStatus;
    this.ivRestart = ivRestart;
    this.loadingProgressBar = loadingProgressBar;
    this.parentLayout = parentLayout;
    this.tvActivity = tvActivity;
    this.tvIlt = tvIlt;
    this.tvInstructorLed = tvInstructorLed;
    this.tvLearning = tvLearning;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is only added by addView when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Required lookups set id first so a failure can report it. The two optional lookups below use
    // their ids directly and never break, so they leave id unchanged.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.description_layout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity_status;
      AppCompatImageView ivActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityStatus == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      AppCompatImageView ivIlt = ViewBindings.findChildViewById(rootView, R.id.iv_ilt);

      // Because the optional lookup above did not touch id, id is overwritten here before any
      // break, so an error never reports iv_ilt.
      id = R.id.iv_inslead_status;
      AppCompatImageView ivInsleadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInsleadStatus == null) {
        break missingId;
      }

      id = R.id.iv_learning_status;
      AppCompatImageView ivLearningStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningStatus == null) {
        break missingId;
      }

      id = R.id.ivRestart;
      AppCompatImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      AppCompatTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      AppCompatTextView tvIlt = ViewBindings.findChildViewById(rootView, R.id.tv_ilt);

      id = R.id.tv_instructor_led;
      AppCompatTextView tvInstructorLed = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorLed == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      AppCompatTextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // ivIlt and tvIlt are passed through as found and may be null here, while every other
      // argument is non-null; the cast requires a ConstraintLayout root.
      return new CalenderLayoutBinding((ConstraintLayout) rootView, calendarView, descriptionLayout,
          ivActivityStatus, ivIlt, ivInsleadStatus, ivLearningStatus, ivRestart, loadingProgressBar,
          parentLayout, tvActivity, tvIlt, tvInstructorLed, tvLearning, tvTittle);
    }
    // id is the first required id that was not found, for example one ending in id/tv_learning if
    // that is the earliest missing view. An absent iv_ilt or tv_ilt never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
