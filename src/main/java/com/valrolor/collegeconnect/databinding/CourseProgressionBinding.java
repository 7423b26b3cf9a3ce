/*
 * Binds the course_progression layout, a ConstraintLayout screen with a DonutProgress ring, an
 * included header, a divider view, a RecyclerView list and five text views, to typed fields.
 * inflate creates the view tree and calls bind, which resolves children by id in a fixed order and
 * stops at the first absent one. The header is found as a plain view and then handed to
 * CommonToolbarBinding.bind, so this binding holds a nested binding rather than the header view
 * itself. The private constructor is called only after every lookup passes.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.valrolor.collegeconnect.R;

public final class CourseProgressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonutProgress ProgressBar;

  /**
   * A nested binding built from the view with id header, held in place of that view.
   */
  @NonNull
  public final CommonToolbarBinding header;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final AppCompatTextView tvAssesment;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  @NonNull
  public final AppCompatTextView tvSession;

  @NonNull
  public final AppCompatTextView tvWeeklyStatus;

  private CourseProgressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress ProgressBar, @NonNull CommonToolbarBinding header,
      @NonNull View line, @NonNull RecyclerView rvCourseList,
      @NonNull AppCompatTextView tvAssesment, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvNotAvailable, @NonNull AppCompatTextView tvSession,
      @NonNull AppCompatTextView tvWeeklyStatus) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.header = header;
    this.line = line;
    this.rvCourseList = rvCourseList;
    this.tvAssesment = tvAssesment;
    this.tvCompleted = tvCompleted;
    this.tvNotAvailable = tvNotAvailable;
    this.tvSession = tvSession;
    this.tvWeeklyStatus = tvWeeklyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value is applied by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_progression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseProgressionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // ProgressBar is checked first, so when several ids are missing the message names it ahead
      // of the others.
      id = R.id.ProgressBar;
      DonutProgress ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed present; a failure inside this nested bind is
      // not caught here and propagates out of this bind unchanged.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCourseList;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tvAssesment;
      AppCompatTextView tvAssesment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesment == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_notAvailable;
      AppCompatTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_session;
      AppCompatTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_weeklyStatus;
      AppCompatTextView tvWeeklyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new CourseProgressionBinding((ConstraintLayout) rootView, ProgressBar,
          binding_header, line, rvCourseList, tvAssesment, tvCompleted, tvNotAvailable, tvSession,
          tvWeeklyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every child present except tv_session, id is R.id.tv_session here, so the
    // message ends with a name like package:id/tv_session.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
