/*
 * Holds typed references to the five text views of the assessmentreportonec_grade_points layout
 * and to its ConstraintLayout root. The inflate overloads build the view tree and pass it to bind,
 * while callers that already have a tree call bind directly. bind searches for each required child
 * by ID and either builds the binding or throws. Every field is final and set once by the private
 * constructor, and getRoot hands back the root for placing on screen.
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

public final class AssessmentreportonecGradePointsBinding implements ViewBinding {
  /**
   * Stores the same object passed to bind, after the cast to ConstraintLayout; getRoot returns it.
   */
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

  private AssessmentreportonecGradePointsBinding(@NonNull ConstraintLayout rootView,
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
  public static AssessmentreportonecGradePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's XML layout attributes into layout
    // params, so the view comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentreportonecGradePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent is passed only so the root gets
    // layout params for that parent type, and the view is added by hand below, so a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.assessmentreportonec_grade_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentreportonecGradePointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves the block with id naming the first
    // view that was not found. For example, with tv_grade missing, id is R.id.tv_grade and
    // tv_grade_point and tv_score are never searched.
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

      id = R.id.tv_grade_point;
      AppCompatTextView tvGradePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePoint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all five children were found.
      return new AssessmentreportonecGradePointsBinding((ConstraintLayout) rootView,
          tvCalculationTitle, tvCalculationValue, tvGrade, tvGradePoint, tvScore);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.valrolor.collegeconnect:id/tv_grade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
