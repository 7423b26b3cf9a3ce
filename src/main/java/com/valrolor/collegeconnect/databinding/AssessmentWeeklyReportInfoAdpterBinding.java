/*
 * Binds the assessment_weekly_report_info_adpter layout, whose root is a ConstraintLayout, to four
 * required text views plus the root itself. inflate produces the layout detached, adds it to the
 * parent only on request, and delegates to bind. bind resolves tv_calculation_title,
 * tv_calculation_value, tv_desc and tv_value in that order and throws with the resource name of
 * the first one that is absent, so a returned instance always has every field set.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AssessmentWeeklyReportInfoAdpterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintAssessment1c;

  @NonNull
  public final AppCompatTextView tvCalculationTitle;

  @NonNull
  public final AppCompatTextView tvCalculationValue;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvValue;

  private AssessmentWeeklyReportInfoAdpterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAssessment1c,
      @NonNull AppCompatTextView tvCalculationTitle,
      @NonNull AppCompatTextView tvCalculationValue, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.constraintAssessment1c = constraintAssessment1c;
    this.tvCalculationTitle = tvCalculationTitle;
    this.tvCalculationValue = tvCalculationValue;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentWeeklyReportInfoAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentWeeklyReportInfoAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's ConstraintLayout root, which bind
    // casts, rather than the parent.
    View root = inflater.inflate(R.layout.assessment_weekly_report_info_adpter, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentWeeklyReportInfoAdpterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; this happens before any
      // id is assigned.
      ConstraintLayout constraintAssessment1c = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the code after the block report exactly which view
      // failed; if only tv_desc is missing, the first two lookups pass and the message names
      // tv_desc.
      id = R.id.tv_calculation_title;
      AppCompatTextView tvCalculationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationTitle == null) {
        break missingId;
      }

      id = R.id.tv_calculation_value;
      AppCompatTextView tvCalculationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculationValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all four text views were found, so no field is null.
      return new AssessmentWeeklyReportInfoAdpterBinding((ConstraintLayout) rootView,
          constraintAssessment1c, tvCalculationTitle, tvCalculationValue, tvDesc, tvValue);
    }
    // getResourceName converts the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
