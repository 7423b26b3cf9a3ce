/*
 * Binds the assessment_weekly_report_adapter layout, rooted at a CardView, to typed fields for a
 * donut progress view, an info card with an icon, and score and week text. inflate creates the
 * layout unattached, optionally adds it to the given parent, then passes its root to bind. bind
 * requires eight child views and stops at the first missing one, while constraintLayout is looked
 * up without a check and may stay null. The root card is exposed both through getRoot and as the
 * public field childlayout.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.valrolor.collegeconnect.R;

public final class AssessmentWeeklyReportAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView childlayout;

  /**
   * The only field that can be null after bind; callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvInfo;

  /**
   * The lookup result is cast to this library view type, so a view of another class at that id
   * would throw ClassCastException.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final AppCompatTextView donutProgressText;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreValue;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWeekValue;

  private AssessmentWeeklyReportAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView childlayout, @Nullable ConstraintLayout constraintLayout,
      @NonNull CardView cvInfo, @NonNull DonutProgress donutProgress,
      @NonNull AppCompatTextView donutProgressText, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvScoreValue,
      @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvWeekValue) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.constraintLayout = constraintLayout;
    this.cvInfo = cvInfo;
    this.donutProgress = donutProgress;
    this.donutProgressText = donutProgressText;
    this.ivInfo = ivInfo;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
    this.tvWeek = tvWeek;
    this.tvWeekValue = tvWeekValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentWeeklyReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentWeeklyReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned root as the layout's card, which bind casts directly.
    View root = inflater.inflate(R.layout.assessment_weekly_report_adapter, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentWeeklyReportAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-CardView root fails with ClassCastException
      // before any missing-id check.
      CardView childlayout = (CardView) rootView;

      // Optional view: not present in every layout variant.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);

      // The optional lookup above never sets id, so this is the first assignment and a missing
      // cvInfo is the earliest failure bind can report.
      id = R.id.cvInfo;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.donutProgress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.donutProgressText;
      AppCompatTextView donutProgressText = ViewBindings.findChildViewById(rootView, id);
      if (donutProgressText == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreValue;
      AppCompatTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWeekValue;
      AppCompatTextView tvWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekValue == null) {
        break missingId;
      }

      // Reached only when all eight required lookups succeeded; constraintLayout is passed through
      // whether or not it was found.
      return new AssessmentWeeklyReportAdapterBinding((CardView) rootView, childlayout,
          constraintLayout, cvInfo, donutProgress, donutProgressText, ivInfo, tvScore, tvScoreValue,
          tvWeek, tvWeekValue);
    }
    // id holds the last value assigned before the break, which is the required view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
