/*
 * Holds typed references to the views of the gtu_assess_progression layout that it looks up by ID,
 * so callers can reach them without repeating lookups. A caller gets an instance through one of
 * the inflate methods, which build the view tree and pass its root to bind, or by calling bind
 * directly on a tree that already exists. bind resolves each required ID under the root in a fixed
 * order. It hands the header and nocourselayout views to their own binding classes and passes
 * everything to the private constructor. If any ID is absent it throws a NullPointerException
 * naming that ID, so each view field of a returned instance comes from a lookup that was checked
 * for null.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.NonScrollExpandableListView;

public final class GtuAssessProgressionBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so binding a tree whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from ID _self_learn_chart_cv, the first lookup in bind; if that view is absent the error
   * names this ID even when later ones are missing too.
   */
  @NonNull
  public final CardView SelfLearnChartCv;

  @NonNull
  public final CardView activitesCv;

  @NonNull
  public final ConstraintLayout activitesLy;

  @NonNull
  public final CardView assessProChartCv;

  @NonNull
  public final ConstraintLayout bannerlayout;

  @NonNull
  public final ConstraintLayout finalAssessLy;

  @NonNull
  public final ConstraintLayout gradeLy;

  @NonNull
  public final NonScrollExpandableListView gtAssrep;

  /**
   * One of three PieChart fields, bound from gtu_as_fa_chart, gtu_as_fs_chart and gtu_as_sl_chart;
   * this class only locates them and sets no chart data.
   */
  @NonNull
  public final PieChart gtuAsFaChart;

  @NonNull
  public final PieChart gtuAsFsChart;

  @NonNull
  public final PieChart gtuAsSlChart;

  @NonNull
  public final AppCompatTextView gtuAssessGrade;

  @NonNull
  public final AppCompatTextView gtuAssessPoints;

  @NonNull
  public final LinearLayoutCompat gtuRepAssEmptyView;

  /**
   * Guidelines are bound like any other view, so deleting one from the layout makes bind throw for
   * its ID.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * A binding object for the header view rather than the raw view; the header's child views are
   * reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivWeekReport;

  @NonNull
  public final ConstraintLayout layoutNodata;

  /**
   * Same arrangement as header, built from the view with ID nocourselayout.
   */
  @NonNull
  public final NoCourseLayoutBinding nocourselayout;

  @NonNull
  public final CardView pieChartCv;

  @NonNull
  public final ConstraintLayout pieChartLy;

  @NonNull
  public final ConstraintLayout pointsLy;

  @NonNull
  public final ConstraintLayout selLearnLy;

  @NonNull
  public final CardView selflearningCv;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvAssessPro;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvSelfLearnSelflearning;

  @NonNull
  public final AppCompatTextView tvSelflearning;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  /**
   * Only bind calls this, after every lookup has succeeded; argument order must match the call at
   * the end of bind, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private GtuAssessProgressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView SelfLearnChartCv, @NonNull CardView activitesCv,
      @NonNull ConstraintLayout activitesLy, @NonNull CardView assessProChartCv,
      @NonNull ConstraintLayout bannerlayout, @NonNull ConstraintLayout finalAssessLy,
      @NonNull ConstraintLayout gradeLy, @NonNull NonScrollExpandableListView gtAssrep,
      @NonNull PieChart gtuAsFaChart, @NonNull PieChart gtuAsFsChart, @NonNull PieChart gtuAsSlChart,
      @NonNull AppCompatTextView gtuAssessGrade, @NonNull AppCompatTextView gtuAssessPoints,
      @NonNull LinearLayoutCompat gtuRepAssEmptyView, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull CommonToolbarBinding header,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivWeekReport, @NonNull ConstraintLayout layoutNodata,
      @NonNull NoCourseLayoutBinding nocourselayout, @NonNull CardView pieChartCv,
      @NonNull ConstraintLayout pieChartLy, @NonNull ConstraintLayout pointsLy,
      @NonNull ConstraintLayout selLearnLy, @NonNull CardView selflearningCv,
      @NonNull AppCompatTextView separator, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvAssessPro, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvSelfLearnSelflearning, @NonNull AppCompatTextView tvSelflearning,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.SelfLearnChartCv = SelfLearnChartCv;
    this.activitesCv = activitesCv;
    this.activitesLy = activitesLy;
    this.assessProChartCv = assessProChartCv;
    this.bannerlayout = bannerlayout;
    this.finalAssessLy = finalAssessLy;
    this.gradeLy = gradeLy;
    this.gtAssrep = gtAssrep;
    this.gtuAsFaChart = gtuAsFaChart;
    this.gtuAsFsChart = gtuAsFsChart;
    this.gtuAsSlChart = gtuAsSlChart;
    this.gtuAssessGrade = gtuAssessGrade;
    this.gtuAssessPoints = gtuAssessPoints;
    this.gtuRepAssEmptyView = gtuRepAssEmptyView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.header = header;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivWeekReport = ivWeekReport;
    this.layoutNodata = layoutNodata;
    this.nocourselayout = nocourselayout;
    this.pieChartCv = pieChartCv;
    this.pieChartLy = pieChartLy;
    this.pointsLy = pointsLy;
    this.selLearnLy = selLearnLy;
    this.selflearningCv = selflearningCv;
    this.separator = separator;
    this.tvActivities = tvActivities;
    this.tvAssessPro = tvAssessPro;
    this.tvDetails = tvDetails;
    this.tvSelfLearnSelflearning = tvSelfLearnSelflearning;
    this.tvSelflearning = tvSelflearning;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the interface's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater cannot build layout params for the root and its
   * layout attributes wait until a container supplies params.
   */
  @NonNull
  public static GtuAssessProgressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself, so bind receives the layout
   * root rather than the parent, while a non-null parent still lets the inflater build layout
   * params; attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static GtuAssessProgressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gtu_assess_progression, parent, false);
    if (attachToParent) {
      // Added before bind runs; bind then searches only within root, so the parent's other
      // children never match these IDs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. Each lookup stores its ID in id before testing for
   * null, so a break leaves id pointing at the failing view, while the success path returns from
   * inside the block and never reaches the throw below.
   */
  @NonNull
  public static GtuAssessProgressionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID of the failing
    // lookup.
    int id;
    missingId: {
      id = R.id._self_learn_chart_cv;
      // findChildViewById is generic, so the declared local type drives an unchecked cast; a view
      // of another class under this ID surfaces here as ClassCastException, not as the
      // missing-view error.
      CardView SelfLearnChartCv = ViewBindings.findChildViewById(rootView, id);
      if (SelfLearnChartCv == null) {
        break missingId;
      }

      id = R.id.activites_cv;
      CardView activitesCv = ViewBindings.findChildViewById(rootView, id);
      if (activitesCv == null) {
        break missingId;
      }

      id = R.id.activites_ly;
      ConstraintLayout activitesLy = ViewBindings.findChildViewById(rootView, id);
      if (activitesLy == null) {
        break missingId;
      }

      id = R.id.assess_pro_chart_cv;
      CardView assessProChartCv = ViewBindings.findChildViewById(rootView, id);
      if (assessProChartCv == null) {
        break missingId;
      }

      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.final_assess_ly;
      ConstraintLayout finalAssessLy = ViewBindings.findChildViewById(rootView, id);
      if (finalAssessLy == null) {
        break missingId;
      }

      id = R.id.grade_ly;
      ConstraintLayout gradeLy = ViewBindings.findChildViewById(rootView, id);
      if (gradeLy == null) {
        break missingId;
      }

      id = R.id.gt_assrep;
      NonScrollExpandableListView gtAssrep = ViewBindings.findChildViewById(rootView, id);
      if (gtAssrep == null) {
        break missingId;
      }

      id = R.id.gtu_as_fa_chart;
      PieChart gtuAsFaChart = ViewBindings.findChildViewById(rootView, id);
      if (gtuAsFaChart == null) {
        break missingId;
      }

      id = R.id.gtu_as_fs_chart;
      PieChart gtuAsFsChart = ViewBindings.findChildViewById(rootView, id);
      if (gtuAsFsChart == null) {
        break missingId;
      }

      id = R.id.gtu_as_sl_chart;
      PieChart gtuAsSlChart = ViewBindings.findChildViewById(rootView, id);
      if (gtuAsSlChart == null) {
        break missingId;
      }

      id = R.id.gtu_assess_grade;
      AppCompatTextView gtuAssessGrade = ViewBindings.findChildViewById(rootView, id);
      if (gtuAssessGrade == null) {
        break missingId;
      }

      id = R.id.gtu_assess_points;
      AppCompatTextView gtuAssessPoints = ViewBindings.findChildViewById(rootView, id);
      if (gtuAssessPoints == null) {
        break missingId;
      }

      id = R.id.gtu_rep_ass_empty_view;
      LinearLayoutCompat gtuRepAssEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gtuRepAssEmptyView == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, so with both guideline3 and tv_title1 missing the
      // thrown message names guideline3.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, since its typed access comes from CommonToolbarBinding; this
      // null check covers only the header view itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so any exception thrown by CommonToolbarBinding.bind
      // propagates before lookups such as iv_icon1 are tried.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.iv_icon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_week_report;
      AppCompatImageView ivWeekReport = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekReport == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.nocourselayout;
      View nocourselayout = ViewBindings.findChildViewById(rootView, id);
      if (nocourselayout == null) {
        break missingId;
      }
      // Same delegation as for header, through NoCourseLayoutBinding.
      NoCourseLayoutBinding binding_nocourselayout = NoCourseLayoutBinding.bind(nocourselayout);

      id = R.id.pie_chart_cv;
      CardView pieChartCv = ViewBindings.findChildViewById(rootView, id);
      if (pieChartCv == null) {
        break missingId;
      }

      id = R.id.pie_chart_ly;
      ConstraintLayout pieChartLy = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLy == null) {
        break missingId;
      }

      id = R.id.points_ly;
      ConstraintLayout pointsLy = ViewBindings.findChildViewById(rootView, id);
      if (pointsLy == null) {
        break missingId;
      }

      id = R.id.sel_learn_ly;
      ConstraintLayout selLearnLy = ViewBindings.findChildViewById(rootView, id);
      if (selLearnLy == null) {
        break missingId;
      }

      id = R.id.selflearning_cv;
      CardView selflearningCv = ViewBindings.findChildViewById(rootView, id);
      if (selflearningCv == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_assess_pro;
      AppCompatTextView tvAssessPro = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessPro == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_self_learn_selflearning;
      AppCompatTextView tvSelfLearnSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfLearnSelflearning == null) {
        break missingId;
      }

      id = R.id.tv_selflearning;
      AppCompatTextView tvSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearning == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; arguments follow the constructor's
      // parameter order, with binding_header and binding_nocourselayout in place of the raw views.
      return new GtuAssessProgressionBinding((ConstraintLayout) rootView, SelfLearnChartCv,
          activitesCv, activitesLy, assessProChartCv, bannerlayout, finalAssessLy, gradeLy,
          gtAssrep, gtuAsFaChart, gtuAsFsChart, gtuAsSlChart, gtuAssessGrade, gtuAssessPoints,
          gtuRepAssEmptyView, guideline3, guideline4, binding_header, ivIcon1, ivIcon2,
          ivWeekReport, layoutNodata, binding_nocourselayout, pieChartCv, pieChartLy, pointsLy,
          selLearnLy, selflearningCv, separator, tvActivities, tvAssessPro, tvDetails,
          tvSelfLearnSelflearning, tvSelflearning, tvTitle1, tvTitle2);
    }
    // Only reached through a break, with id set to the first missing view. The name has the form
    // package:id/entry, for example "com.valrolor.collegeconnect:id/tv_title2" if only the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
