/*
 * Binds the views of the dialog_assessment_weekly_report_info layout to typed fields, reached only
 * through inflate or bind. inflate creates the view tree from the layout and passes its root to
 * bind. bind finds six required views and one optional container by id, then stores them through
 * the private constructor. Unlike the other fields, layoutDialog may be null, so callers have to
 * check it before use.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class DialogAssessmentWeeklyReportInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Nullable because bind stores whatever its lookup returns without checking it, so this is null
   * whenever the tree has no layout_dialog.
   */
  @Nullable
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final RecyclerView rvAssessmentReportinfo;

  @NonNull
  public final AppCompatTextView tvFinalScoreCalculation;

  @NonNull
  public final AppCompatTextView tvFinalScoreCalculationRawscore;

  @NonNull
  public final AppCompatTextView tvFinalScoreCalculationValue;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * bind is the only caller and has already confirmed that every argument except layoutDialog is
   * non-null.
   */
  private DialogAssessmentWeeklyReportInfoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivClose, @Nullable ConstraintLayout layoutDialog,
      @NonNull RecyclerView rvAssessmentReportinfo,
      @NonNull AppCompatTextView tvFinalScoreCalculation,
      @NonNull AppCompatTextView tvFinalScoreCalculationRawscore,
      @NonNull AppCompatTextView tvFinalScoreCalculationValue, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutDialog = layoutDialog;
    this.rvAssessmentReportinfo = rvAssessmentReportinfo;
    this.tvFinalScoreCalculation = tvFinalScoreCalculation;
    this.tvFinalScoreCalculationRawscore = tvFinalScoreCalculationRawscore;
    this.tvFinalScoreCalculationValue = tvFinalScoreCalculationValue;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssessmentWeeklyReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it. The
   * root is inflated against parent only to gain its layout parameters and is attached afterwards,
   * so the returned view is the root and not parent.
   */
  @NonNull
  public static DialogAssessmentWeeklyReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_assessment_weekly_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssessmentWeeklyReportInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the throw below.
    int id;
    // A break leaves this block with id still set to the required view that was missing, and
    // execution drops to the error path.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, R.id.layout_dialog);

      // The optional lookup above passes its id inline and leaves id untouched, so if this or a
      // later lookup fails the message still names a required view; for example, with tv_week
      // missing, id holds R.id.tv_week.
      id = R.id.rv_assessment_reportinfo;
      RecyclerView rvAssessmentReportinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessmentReportinfo == null) {
        break missingId;
      }

      id = R.id.tv_final_score_calculation;
      AppCompatTextView tvFinalScoreCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScoreCalculation == null) {
        break missingId;
      }

      id = R.id.tv_final_score_calculation_rawscore;
      AppCompatTextView tvFinalScoreCalculationRawscore = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScoreCalculationRawscore == null) {
        break missingId;
      }

      id = R.id.tv_final_score_calculation_value;
      AppCompatTextView tvFinalScoreCalculationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScoreCalculationValue == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // layoutDialog is passed through exactly as found, possibly null.
      return new DialogAssessmentWeeklyReportInfoBinding(rootView, ivClose, layoutDialog,
          rvAssessmentReportinfo, tvFinalScoreCalculation, tvFinalScoreCalculationRawscore,
          tvFinalScoreCalculationValue, tvWeek);
    }
    // Converts the failed id to its resource name, which the NullPointerException carries so the
    // missing view is named in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
