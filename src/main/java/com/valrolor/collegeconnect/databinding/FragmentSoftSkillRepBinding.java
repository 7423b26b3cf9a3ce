/*
 * Binds the fragment_soft_skill_rep layout, a score report screen with text views, image views,
 * cards, three charts and an included toolbar, to one object holding a final typed reference to
 * each. inflate builds the view tree and passes its root to bind. bind looks up each required view
 * by id in a fixed order and builds the binding through the private constructor. If any lookup
 * comes back empty, bind throws instead of returning, so every field of a returned binding is
 * non-null. Nothing here sets text or chart data; that is up to the code holding the binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valrolor.collegeconnect.R;

public final class FragmentSoftSkillRepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Scorelayout;

  @NonNull
  public final CardView activitesCv;

  @NonNull
  public final ConstraintLayout activitesLy;

  @NonNull
  public final ConstraintLayout bannerlayout;

  /**
   * barChart4, combineLineBarChart and pieChart7 are only located by bind. Configuring them and
   * giving them data is left to whoever uses this binding.
   */
  @NonNull
  public final BarChart barChart4;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CombinedChart combineLineBarChart;

  @NonNull
  public final ConstraintLayout constraint7;

  @NonNull
  public final ConstraintLayout constraint8;

  @NonNull
  public final CardView cvInfoFinalScore1;

  @NonNull
  public final CardView cvInfoGragePoints1;

  @NonNull
  public final ConstraintLayout gradeLy;

  /**
   * Holds a binding object rather than a View, built from the included toolbar layout found under
   * the header id.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivIco;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivInfoGrafePoints;

  @NonNull
  public final LinearLayout linerLayScoreCard;

  @NonNull
  public final PieChart pieChart7;

  @NonNull
  public final ConstraintLayout pointsLy;

  @NonNull
  public final AppCompatTextView score1;

  @NonNull
  public final AppCompatTextView score2;

  @NonNull
  public final AppCompatTextView score3;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvAssesment;

  @NonNull
  public final AppCompatTextView tvAssessGrade1;

  @NonNull
  public final AppCompatTextView tvAssessPoints1;

  @NonNull
  public final AppCompatTextView tvFinalAssessmentScore;

  @NonNull
  public final AppCompatTextView tvFinalScore;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvMidAssessmentScore;

  @NonNull
  public final AppCompatTextView tvPints;

  @NonNull
  public final AppCompatTextView tvPreAssessmentScore;

  /**
   * Receives views that bind has already resolved and does no checks of its own. Because it is
   * private, bind and the two inflate overloads are the only ways to get an instance.
   */
  private FragmentSoftSkillRepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Scorelayout, @NonNull CardView activitesCv,
      @NonNull ConstraintLayout activitesLy, @NonNull ConstraintLayout bannerlayout,
      @NonNull BarChart barChart4, @NonNull CardView cardView8, @NonNull CardView cardView9,
      @NonNull CombinedChart combineLineBarChart, @NonNull ConstraintLayout constraint7,
      @NonNull ConstraintLayout constraint8, @NonNull CardView cvInfoFinalScore1,
      @NonNull CardView cvInfoGragePoints1, @NonNull ConstraintLayout gradeLy,
      @NonNull CommonToolbarBinding header, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivIco, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivInfoGrafePoints,
      @NonNull LinearLayout linerLayScoreCard, @NonNull PieChart pieChart7,
      @NonNull ConstraintLayout pointsLy, @NonNull AppCompatTextView score1,
      @NonNull AppCompatTextView score2, @NonNull AppCompatTextView score3,
      @NonNull AppCompatTextView separator, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvAssesment, @NonNull AppCompatTextView tvAssessGrade1,
      @NonNull AppCompatTextView tvAssessPoints1,
      @NonNull AppCompatTextView tvFinalAssessmentScore, @NonNull AppCompatTextView tvFinalScore,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvMidAssessmentScore,
      @NonNull AppCompatTextView tvPints, @NonNull AppCompatTextView tvPreAssessmentScore) {
    this.rootView = rootView;
    this.Scorelayout = Scorelayout;
    this.activitesCv = activitesCv;
    this.activitesLy = activitesLy;
    this.bannerlayout = bannerlayout;
    this.barChart4 = barChart4;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.combineLineBarChart = combineLineBarChart;
    this.constraint7 = constraint7;
    this.constraint8 = constraint8;
    this.cvInfoFinalScore1 = cvInfoFinalScore1;
    this.cvInfoGragePoints1 = cvInfoGragePoints1;
    this.gradeLy = gradeLy;
    this.header = header;
    this.icon = icon;
    this.ivIco = ivIco;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivInfoGrafePoints = ivInfoGrafePoints;
    this.linerLayScoreCard = linerLayScoreCard;
    this.pieChart7 = pieChart7;
    this.pointsLy = pointsLy;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.separator = separator;
    this.tvActivities = tvActivities;
    this.tvAssesment = tvAssesment;
    this.tvAssessGrade1 = tvAssessGrade1;
    this.tvAssessPoints1 = tvAssessPoints1;
    this.tvFinalAssessmentScore = tvFinalAssessmentScore;
    this.tvFinalScore = tvFinalScore;
    this.tvGrade = tvGrade;
    this.tvMidAssessmentScore = tvMidAssessmentScore;
    this.tvPints = tvPints;
    this.tvPreAssessmentScore = tvPreAssessmentScore;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build LayoutParams from and the root
   * element's layout_ attributes are dropped. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static FragmentSoftSkillRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoftSkillRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind receives the inflated layout's own root even when attaching; inflating with attach true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_soft_skill_rep, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoftSkillRepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor's parameters. When several views are
    // missing, only the first in this order is reported; for example, with both score2 and tvGrade
    // absent, the message names score2.
    missingId: {
      // id is set before each search, not after, which lets the code below the block know which
      // lookup failed. A new lookup added without this assignment would report the previous view's
      // id.
      id = R.id.Scorelayout;
      ConstraintLayout Scorelayout = ViewBindings.findChildViewById(rootView, R.id.Scorelayout);
      if (Scorelayout == null) {
        break missingId;
      }

      id = R.id.activites_cv;
      CardView activitesCv = ViewBindings.findChildViewById(rootView, R.id.activites_cv);
      if (activitesCv == null) {
        break missingId;
      }

      id = R.id.activites_ly;
      ConstraintLayout activitesLy = ViewBindings.findChildViewById(rootView, R.id.activites_ly);
      if (activitesLy == null) {
        break missingId;
      }

      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, R.id.bannerlayout);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.barChart4;
      BarChart barChart4 = ViewBindings.findChildViewById(rootView, R.id.barChart4);
      if (barChart4 == null) {
        break missingId;
      }

      id = R.id.card_view8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, R.id.card_view8);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.card_view9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, R.id.card_view9);
      if (cardView9 == null) {
        break missingId;
      }

      // This id is written as a plain integer rather than an R.id field. The lookup and the error
      // path treat it the same way, and on failure getResourceName still turns it into a readable
      // name.
      id = 2131362091;
      CombinedChart combineLineBarChart = ViewBindings.findChildViewById(rootView, 2131362091);
      if (combineLineBarChart == null) {
        break missingId;
      }

      id = 2131362103;
      ConstraintLayout constraint7 = ViewBindings.findChildViewById(rootView, 2131362103);
      if (constraint7 == null) {
        break missingId;
      }

      id = R.id.constraint8;
      ConstraintLayout constraint8 = ViewBindings.findChildViewById(rootView, R.id.constraint8);
      if (constraint8 == null) {
        break missingId;
      }

      id = 2131362164;
      CardView cvInfoFinalScore1 = ViewBindings.findChildViewById(rootView, 2131362164);
      if (cvInfoFinalScore1 == null) {
        break missingId;
      }

      id = 2131362168;
      CardView cvInfoGragePoints1 = ViewBindings.findChildViewById(rootView, 2131362168);
      if (cvInfoGragePoints1 == null) {
        break missingId;
      }

      id = R.id.grade_ly;
      ConstraintLayout gradeLy = ViewBindings.findChildViewById(rootView, R.id.grade_ly);
      if (gradeLy == null) {
        break missingId;
      }

      id = 2131362421;
      // The header is fetched as a plain View because it stands for an included layout. It is
      // converted to a CommonToolbarBinding before the lookups continue, so a failure inside that
      // bind stops the method here.
      View header = ViewBindings.findChildViewById(rootView, 2131362421);
      if (header == null) {
        break missingId;
      }
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      AppCompatImageView ivIco = ViewBindings.findChildViewById(rootView, R.id.iv_ico);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, R.id.iv_info);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_info_grafe_points;
      AppCompatImageView ivInfoGrafePoints = ViewBindings.findChildViewById(rootView, R.id.iv_info_grafe_points);
      if (ivInfoGrafePoints == null) {
        break missingId;
      }

      id = R.id.liner_lay_score_card;
      // The declared type fixes the generic result of findChildViewById. If the view with this id
      // is not a LinearLayout, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout linerLayScoreCard = ViewBindings.findChildViewById(rootView, R.id.liner_lay_score_card);
      if (linerLayScoreCard == null) {
        break missingId;
      }

      id = 2131362775;
      // As with the other two charts, only the view's presence and type are checked here.
      PieChart pieChart7 = ViewBindings.findChildViewById(rootView, 2131362775);
      if (pieChart7 == null) {
        break missingId;
      }

      id = R.id.points_ly;
      ConstraintLayout pointsLy = ViewBindings.findChildViewById(rootView, R.id.points_ly);
      if (pointsLy == null) {
        break missingId;
      }

      id = R.id.score1;
      AppCompatTextView score1 = ViewBindings.findChildViewById(rootView, R.id.score1);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      AppCompatTextView score2 = ViewBindings.findChildViewById(rootView, R.id.score2);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      AppCompatTextView score3 = ViewBindings.findChildViewById(rootView, R.id.score3);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = 2131363175;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, 2131363175);
      if (tvActivities == null) {
        break missingId;
      }

      id = 2131363186;
      AppCompatTextView tvAssesment = ViewBindings.findChildViewById(rootView, 2131363186);
      if (tvAssesment == null) {
        break missingId;
      }

      id = 2131363188;
      AppCompatTextView tvAssessGrade1 = ViewBindings.findChildViewById(rootView, 2131363188);
      if (tvAssessGrade1 == null) {
        break missingId;
      }

      id = 2131363190;
      AppCompatTextView tvAssessPoints1 = ViewBindings.findChildViewById(rootView, 2131363190);
      if (tvAssessPoints1 == null) {
        break missingId;
      }

      id = 2131363284;
      AppCompatTextView tvFinalAssessmentScore = ViewBindings.findChildViewById(rootView, 2131363284);
      if (tvFinalAssessmentScore == null) {
        break missingId;
      }

      id = R.id.tv_final_score;
      AppCompatTextView tvFinalScore = ViewBindings.findChildViewById(rootView, R.id.tv_final_score);
      if (tvFinalScore == null) {
        break missingId;
      }

      id = 2131363295;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, 2131363295);
      if (tvGrade == null) {
        break missingId;
      }

      id = 2131363339;
      AppCompatTextView tvMidAssessmentScore = ViewBindings.findChildViewById(rootView, 2131363339);
      if (tvMidAssessmentScore == null) {
        break missingId;
      }

      id = R.id.tv_pints;
      AppCompatTextView tvPints = ViewBindings.findChildViewById(rootView, R.id.tv_pints);
      if (tvPints == null) {
        break missingId;
      }

      id = 2131363370;
      AppCompatTextView tvPreAssessmentScore = ViewBindings.findChildViewById(rootView, 2131363370);
      if (tvPreAssessmentScore == null) {
        break missingId;
      }

      // Arguments are positional, and fourteen of them share the type AppCompatTextView. The
      // compiler will not catch two swapped text views, so keep this list in the constructor's
      // parameter order. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentSoftSkillRepBinding((ConstraintLayout) rootView, Scorelayout, activitesCv,
          activitesLy, bannerlayout, barChart4, cardView8, cardView9, combineLineBarChart,
          constraint7, constraint8, cvInfoFinalScore1, cvInfoGragePoints1, gradeLy,
          binding_header, icon, ivIco, ivIcon, ivInfo, ivInfoGrafePoints, linerLayScoreCard,
          pieChart7, pointsLy, score1, score2, score3, separator, tvActivities, tvAssesment,
          tvAssessGrade1, tvAssessPoints1, tvFinalAssessmentScore, tvFinalScore, tvGrade,
          tvMidAssessmentScore, tvPints, tvPreAssessmentScore);
    }
    // Reached only through a break, so id always holds the id whose lookup just failed.
    // getResourceName gives a package:type/entry name, for example one ending in id/score2, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
