/*
 * Holds typed references to the views of the week_wise_report layout: two BarChart views, many
 * text views, an image view, three plain Views and a progress bar, so callers need no repeated ID
 * lookups. Both inflate overloads inflate the layout and pass it to bind, the only caller of the
 * private constructor. bind resolves each view by ID beneath the given root. It returns a fully
 * populated instance when every required view exists, and otherwise throws naming the first one
 * missing. Four fields may be null because bind accepts their absence.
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

import com.github.mikephil.charting.charts.BarChart;
import com.valrolor.collegeconnect.R;

public final class WeekWiseReportBinding implements ViewBinding {
  /**
   * The view passed to bind. It is returned by getRoot and never looked up by ID or cast, so it
   * can be any View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bannerlayout;

  @NonNull
  public final BarChart barChartWeekwise;

  @NonNull
  public final BarChart barchartCoursewise;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it. It is null when
   * the inflated layout has no view with this ID, so callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout constraintLayoutCompletionRate;

  /**
   * Typed as a plain View, so only View methods are available without a cast. bind does not check
   * the concrete class of this view or the two similar fields below.
   */
  @NonNull
  public final View ivCalendarCoursewise;

  @NonNull
  public final View ivCalendarCoursewiseEnddate;

  @NonNull
  public final View ivCalendarWeekwise;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatTextView tvChoosedate;

  @NonNull
  public final AppCompatTextView tvChoosedateEnddate;

  @NonNull
  public final AppCompatTextView tvChoosedateStartdate;

  /**
   * Optional like constraintLayoutCompletionRate: bind skips the missing-ID check for it.
   */
  @Nullable
  public final AppCompatTextView tvCompletedCount;

  @NonNull
  public final AppCompatTextView tvDateCoursewise;

  @NonNull
  public final AppCompatTextView tvDateWeekwise;

  @NonNull
  public final AppCompatTextView tvDatetitle;

  @NonNull
  public final AppCompatTextView tvDatetitleWeekwise;

  @NonNull
  public final AppCompatTextView tvEnddateCoursewise;

  @NonNull
  public final AppCompatTextView tvEnddatetitle;

  @NonNull
  public final AppCompatTextView tvHoursPercentage;

  @NonNull
  public final AppCompatTextView tvHoursTitle;

  @NonNull
  public final AppCompatTextView tvHoursValue;

  /**
   * This field and tvPercentageValue below are optional lookups and may be null.
   */
  @Nullable
  public final AppCompatTextView tvPercentageTitle;

  @Nullable
  public final AppCompatTextView tvPercentageValue;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWeekWiseTime;

  private WeekWiseReportBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bannerlayout, @NonNull BarChart barChartWeekwise,
      @NonNull BarChart barchartCoursewise, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraint2, @Nullable ConstraintLayout constraintLayoutCompletionRate,
      @NonNull View ivCalendarCoursewise, @NonNull View ivCalendarCoursewiseEnddate,
      @NonNull View ivCalendarWeekwise, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatTextView tvChoosedate,
      @NonNull AppCompatTextView tvChoosedateEnddate,
      @NonNull AppCompatTextView tvChoosedateStartdate,
      @Nullable AppCompatTextView tvCompletedCount, @NonNull AppCompatTextView tvDateCoursewise,
      @NonNull AppCompatTextView tvDateWeekwise, @NonNull AppCompatTextView tvDatetitle,
      @NonNull AppCompatTextView tvDatetitleWeekwise,
      @NonNull AppCompatTextView tvEnddateCoursewise, @NonNull AppCompatTextView tvEnddatetitle,
      @NonNull AppCompatTextView tvHoursPercentage, @NonNull AppCompatTextView tvHoursTitle,
      @NonNull AppCompatTextView tvHoursValue, @Nullable AppCompatTextView tvPercentageTitle,
      @Nullable AppCompatTextView tvPercentageValue, @NonNull AppCompatTextView tvTittle,
      @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvWeekWiseTime) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.barChartWeekwise = barChartWeekwise;
    this.barchartCoursewise = barchartCoursewise;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraintLayoutCompletionRate = constraintLayoutCompletionRate;
    this.ivCalendarCoursewise = ivCalendarCoursewise;
    this.ivCalendarCoursewiseEnddate = ivCalendarCoursewiseEnddate;
    this.ivCalendarWeekwise = ivCalendarWeekwise;
    this.ivClose = ivClose;
    this.loadingProgressBar = loadingProgressBar;
    this.tvChoosedate = tvChoosedate;
    this.tvChoosedateEnddate = tvChoosedateEnddate;
    this.tvChoosedateStartdate = tvChoosedateStartdate;
    this.tvCompletedCount = tvCompletedCount;
    this.tvDateCoursewise = tvDateCoursewise;
    this.tvDateWeekwise = tvDateWeekwise;
    this.tvDatetitle = tvDatetitle;
    this.tvDatetitleWeekwise = tvDatetitleWeekwise;
    this.tvEnddateCoursewise = tvEnddateCoursewise;
    this.tvEnddatetitle = tvEnddatetitle;
    this.tvHoursPercentage = tvHoursPercentage;
    this.tvHoursTitle = tvHoursTitle;
    this.tvHoursValue = tvHoursValue;
    this.tvPercentageTitle = tvPercentageTitle;
    this.tvPercentageValue = tvPercentageValue;
    this.tvTittle = tvTittle;
    this.tvWeek = tvWeek;
    this.tvWeekWiseTime = tvWeekWiseTime;
  }

  /**
   * Returns the same view bind received, typed as a plain View because bind never casts it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container. Use the three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static WeekWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so the root gets layout parameters suited to it, but always
   * with attachToRoot false. It then adds the view itself only when attachToParent is true, so
   * parent must be non-null in that case or addView throws. Either way, the returned binding's
   * root is the inflated layout root, not the parent.
   */
  @NonNull
  public static WeekWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing required view throws only after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below. If, say, both tv_week and tv_week_wise_time are missing,
   * only tv_week is reported, because its break comes first.
   */
  @NonNull
  public static WeekWiseReportBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the ID whose
    // lookup just failed. Each required step assigns id before its lookup, which keeps that
    // pairing correct.
    missingId: {
      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.bar_chart_weekwise;
      BarChart barChartWeekwise = ViewBindings.findChildViewById(rootView, id);
      if (barChartWeekwise == null) {
        break missingId;
      }

      id = R.id.barchart_coursewise;
      BarChart barchartCoursewise = ViewBindings.findChildViewById(rootView, id);
      if (barchartCoursewise == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and no break follows, so a missing view here leaves the
      // field null instead of failing the bind.
      ConstraintLayout constraintLayoutCompletionRate = ViewBindings.findChildViewById(rootView,
          R.id.constraint_layout_completion_rate);

      id = R.id.iv_calendar_coursewise;
      View ivCalendarCoursewise = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarCoursewise == null) {
        break missingId;
      }

      id = R.id.iv_calendar_coursewise_enddate;
      View ivCalendarCoursewiseEnddate = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarCoursewiseEnddate == null) {
        break missingId;
      }

      id = R.id.iv_calendar_weekwise;
      View ivCalendarWeekwise = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarWeekwise == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_choosedate;
      AppCompatTextView tvChoosedate = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedate == null) {
        break missingId;
      }

      id = R.id.tv_choosedate_enddate;
      AppCompatTextView tvChoosedateEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedateEnddate == null) {
        break missingId;
      }

      id = R.id.tv_choosedate_startdate;
      AppCompatTextView tvChoosedateStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosedateStartdate == null) {
        break missingId;
      }

      // Another optional lookup, handled like constraint_layout_completion_rate.
      AppCompatTextView tvCompletedCount = ViewBindings.findChildViewById(rootView,
          R.id.tv_completed_count);

      id = R.id.tv_date_coursewise;
      AppCompatTextView tvDateCoursewise = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCoursewise == null) {
        break missingId;
      }

      id = R.id.tv_date_weekwise;
      AppCompatTextView tvDateWeekwise = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWeekwise == null) {
        break missingId;
      }

      id = R.id.tv_datetitle;
      AppCompatTextView tvDatetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetitle == null) {
        break missingId;
      }

      id = R.id.tv_datetitle_weekwise;
      AppCompatTextView tvDatetitleWeekwise = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetitleWeekwise == null) {
        break missingId;
      }

      id = R.id.tv_enddate_coursewise;
      AppCompatTextView tvEnddateCoursewise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddateCoursewise == null) {
        break missingId;
      }

      id = R.id.tv_enddatetitle;
      AppCompatTextView tvEnddatetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddatetitle == null) {
        break missingId;
      }

      id = R.id.tv_hours_percentage;
      AppCompatTextView tvHoursPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursPercentage == null) {
        break missingId;
      }

      id = R.id.tv_hours_title;
      AppCompatTextView tvHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_hours_value;
      AppCompatTextView tvHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursValue == null) {
        break missingId;
      }

      // Both percentage views are optional as well and may end up null.
      AppCompatTextView tvPercentageTitle = ViewBindings.findChildViewById(rootView,
          R.id.tv_percentage_title);

      AppCompatTextView tvPercentageValue = ViewBindings.findChildViewById(rootView,
          R.id.tv_percentage_value);

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_wise_time;
      AppCompatTextView tvWeekWiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekWiseTime == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null, so all @NonNull fields of the
      // new instance are populated.
      return new WeekWiseReportBinding(rootView, bannerlayout, barChartWeekwise, barchartCoursewise,
          constraint1, constraint2, constraintLayoutCompletionRate, ivCalendarCoursewise,
          ivCalendarCoursewiseEnddate, ivCalendarWeekwise, ivClose, loadingProgressBar,
          tvChoosedate, tvChoosedateEnddate, tvChoosedateStartdate, tvCompletedCount,
          tvDateCoursewise, tvDateWeekwise, tvDatetitle, tvDatetitleWeekwise, tvEnddateCoursewise,
          tvEnddatetitle, tvHoursPercentage, tvHoursTitle, tvHoursValue, tvPercentageTitle,
          tvPercentageValue, tvTittle, tvWeek, tvWeekWiseTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause;
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
