/*
 * Binds the grade points layout to five typed text view fields. Either inflate overload builds the
 * tree from new_assessmentreport_grade_points and passes its root to bind. bind looks up each text
 * view by id in a fixed order and throws NullPointerException naming the first absent one.
 * Otherwise it wraps the root, cast to ConstraintLayout, together with the five views. The fields
 * are final, so an instance stays tied to the tree it was made from.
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

public final class NewAssessmentreportGradePointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCalculationTitle;

  @NonNull
  public final AppCompatTextView tvCalculationValue;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvGradePoint;

  @NonNull
  public final AppCompatTextView tvScore;

  private NewAssessmentreportGradePointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCalculationTitle,
      @NonNull AppCompatTextView tvCalculationValue, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvGradePoint, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.tvCalculationTitle = tvCalculationTitle;
    this.tvCalculationValue = tvCalculationValue;
    this.tvGrade = tvGrade;
    this.tvGradePoint = tvGradePoint;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAssessmentreportGradePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAssessmentreportGradePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned binding's
    // root is this layout's own root.
    View root = inflater.inflate(R.layout.new_assessmentreport_grade_points, parent, false);
    // When this is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAssessmentreportGradePointsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break exits to the error path with id set to the lookup that failed; e.g. if
    // tv_calculation_title is present and tv_calculation_value is absent, id is left as
    // R.id.tv_calculation_value.
    missingId: {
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

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_gradePoint;
      AppCompatTextView tvGradePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePoint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NewAssessmentreportGradePointsBinding((ConstraintLayout) rootView,
          tvCalculationTitle, tvCalculationValue, tvGrade, tvGradePoint, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
