/*
 * Binds the ass_new_report layout, rooted at a CoordinatorLayout, to nineteen required views.
 * These are two ConstraintLayout containers, four views typed as plain View, a LinearLayout, ten
 * text views, a ProgressBar and a RecyclerView. inflate builds the tree and passes it to bind.
 * bind looks each child up once, in a fixed order, and throws on the first one that is absent. A
 * returned binding therefore holds every view non-null, all of them descendants of the same root.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AssNewReportBinding implements ViewBinding {
  /**
   * Private and typed CoordinatorLayout; getRoot returns it with that type. bind casts the passed
   * view only after all nineteen lookups succeed, so a root of another class that has every child
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopForReports;

  @NonNull
  public final ConstraintLayout constraintTopForReports1;

  /**
   * Held as plain View, so only View methods are available without a cast. For this field and the
   * other three plain-View fields, any view class carrying the matching id satisfies the lookup.
   */
  @NonNull
  public final View finalScoreLine;

  @NonNull
  public final View finalScoreLine1;

  @NonNull
  public final LinearLayout finalScoreRep;

  @NonNull
  public final TextView finalScoreTv;

  @NonNull
  public final View gradeLine;

  @NonNull
  public final View gradeLine1;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * bind only locates this list; no adapter or layout manager is set on it anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvFinalReportInfo;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvGrade1;

  @NonNull
  public final AppCompatTextView tvGradePoint;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScore1;

  @NonNull
  public final AppCompatTextView tvScore2;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final TextView tvWeekName;

  private AssNewReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintTopForReports,
      @NonNull ConstraintLayout constraintTopForReports1, @NonNull View finalScoreLine,
      @NonNull View finalScoreLine1, @NonNull LinearLayout finalScoreRep,
      @NonNull TextView finalScoreTv, @NonNull View gradeLine, @NonNull View gradeLine1,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvFinalReportInfo,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvGrade1, @NonNull AppCompatTextView tvGradePoint,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvScore1,
      @NonNull AppCompatTextView tvScore2, @NonNull AppCompatTextView tvValue,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.constraintTopForReports = constraintTopForReports;
    this.constraintTopForReports1 = constraintTopForReports1;
    this.finalScoreLine = finalScoreLine;
    this.finalScoreLine1 = finalScoreLine1;
    this.finalScoreRep = finalScoreRep;
    this.finalScoreTv = finalScoreTv;
    this.gradeLine = gradeLine;
    this.gradeLine1 = gradeLine1;
    this.loadingProgressBar = loadingProgressBar;
    this.rvFinalReportInfo = rvFinalReportInfo;
    this.tvDesc = tvDesc;
    this.tvGrade = tvGrade;
    this.tvGrade1 = tvGrade1;
    this.tvGradePoint = tvGradePoint;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvValue = tvValue;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.ass_new_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssNewReportBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // The lookups run in the order the id assignments appear, and the first miss wins. For
      // example, if tv_grade1 is absent, the first twelve lookups succeed and the thirteenth
      // breaks out with id set to tv_grade1. The six later ids, from tv_grade_point to
      // tv_week_name, are never searched.
      id = R.id.constraint_top_for_reports;
      // findChildViewById returns its generic type unchecked. A child with the right id but a
      // different class throws ClassCastException at an assignment like this one, instead of being
      // reported as missing.
      ConstraintLayout constraintTopForReports = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopForReports == null) {
        break missingId;
      }

      id = R.id.constraint_top_for_reports1;
      ConstraintLayout constraintTopForReports1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopForReports1 == null) {
        break missingId;
      }

      id = R.id.final_score_line;
      View finalScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreLine == null) {
        break missingId;
      }

      id = R.id.final_score_line1;
      View finalScoreLine1 = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreLine1 == null) {
        break missingId;
      }

      id = R.id.final_score_rep;
      LinearLayout finalScoreRep = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreRep == null) {
        break missingId;
      }

      id = R.id.final_score_tv;
      TextView finalScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (finalScoreTv == null) {
        break missingId;
      }

      id = R.id.grade_line;
      View gradeLine = ViewBindings.findChildViewById(rootView, id);
      if (gradeLine == null) {
        break missingId;
      }

      id = R.id.grade_line1;
      View gradeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeLine1 == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_final_report_info;
      RecyclerView rvFinalReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFinalReportInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade1;
      AppCompatTextView tvGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade1 == null) {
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

      id = R.id.tv_score1;
      AppCompatTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      AppCompatTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Eight AppCompatTextView
      // arguments run consecutively from tvDesc to tvValue, so swapping two of them would still
      // compile but would bind a field to the wrong view.
      return new AssNewReportBinding((CoordinatorLayout) rootView, constraintTopForReports,
          constraintTopForReports1, finalScoreLine, finalScoreLine1, finalScoreRep, finalScoreTv,
          gradeLine, gradeLine1, loadingProgressBar, rvFinalReportInfo, tvDesc, tvGrade, tvGrade1,
          tvGradePoint, tvScore, tvScore1, tvScore2, tvValue, tvWeekName);
    }
    // Only required views reach this message. getResourceName turns the int id left by the failed
    // lookup into its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
