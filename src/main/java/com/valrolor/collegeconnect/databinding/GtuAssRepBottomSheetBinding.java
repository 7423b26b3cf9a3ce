/*
 * Binds a bottom-sheet layout whose ConstraintLayout root holds a RecyclerView, a TableLayout, a
 * ProgressBar and several text views. inflate builds the hierarchy and bind requires all seven
 * children. bind fails on the first child it cannot find, and only then does the private
 * constructor store them. The fields never change after construction.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class GtuAssRepBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout finalScoreRep;

  @NonNull
  public final TextView finalScoreTv;

  @NonNull
  public final TextView finalSlAssscore;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Only the RecyclerView is exposed here; no adapter or layout manager is set on it, so the
   * caller must set both before it can show items.
   */
  @NonNull
  public final RecyclerView rvAssessmentReportinfo;

  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TextView tvWeekName;

  private GtuAssRepBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout finalScoreRep, @NonNull TextView finalScoreTv,
      @NonNull TextView finalSlAssscore, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvAssessmentReportinfo, @NonNull TableLayout tableMain,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.finalScoreRep = finalScoreRep;
    this.finalScoreTv = finalScoreTv;
    this.finalSlAssscore = finalSlAssscore;
    this.loadingProgressBar = loadingProgressBar;
    this.rvAssessmentReportinfo = rvAssessmentReportinfo;
    this.tableMain = tableMain;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtuAssRepBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtuAssRepBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root that bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.gtu_ass_rep_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtuAssRepBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first failure; for example, if table_main and
    // tv_week_name are both missing, only table_main is named in the exception.
    missingId: {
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

      id = R.id.final_sl_assscore;
      TextView finalSlAssscore = ViewBindings.findChildViewById(rootView, id);
      if (finalSlAssscore == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rvAssessmentReportinfo;
      RecyclerView rvAssessmentReportinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessmentReportinfo == null) {
        break missingId;
      }

      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind has a root that is not a
      // ConstraintLayout.
      return new GtuAssRepBottomSheetBinding((ConstraintLayout) rootView, finalScoreRep,
          finalScoreTv, finalSlAssscore, loadingProgressBar, rvAssessmentReportinfo, tableMain,
          tvWeekName);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
