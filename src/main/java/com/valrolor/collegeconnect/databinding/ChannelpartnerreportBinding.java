/*
 * Holds typed references to the views of the channelpartnerreport layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes its root to
 * bind. A caller may also pass an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order, binds the header include through CommonToolbarBinding,
 * and hands every result to the private constructor, which only stores them. A lookup that returns
 * null stops the search and throws with the resource name of that id, so a finished binding never
 * holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valrolor.collegeconnect.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it. The root view is held twice, as rootView and as swipeRefresh.
 */
public final class ChannelpartnerreportBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed view to
   * SwipeRefreshLayout, so a root of any other type fails with ClassCastException once the lookups
   * before that cast have succeeded.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Chart views come from the charting library imported above. This class only finds them and sets
   * no data or styling on them.
   */
  @NonNull
  public final BarChart CPbarChart;

  /**
   * The six score text views are looked up and stored in the same numbered order, 1 through 6.
   */
  @NonNull
  public final AppCompatTextView CPtvScore1;

  @NonNull
  public final AppCompatTextView CPtvScore2;

  @NonNull
  public final AppCompatTextView CPtvScore3;

  @NonNull
  public final AppCompatTextView CPtvScore4;

  @NonNull
  public final AppCompatTextView CPtvScore5;

  @NonNull
  public final AppCompatTextView CPtvScore6;

  @NonNull
  public final ConstraintLayout Scorelayout;

  @NonNull
  public final CardView activitesCv;

  @NonNull
  public final ConstraintLayout activitesLy;

  @NonNull
  public final ConstraintLayout bannerlayout;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardViewCp;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint6;

  @NonNull
  public final ConstraintLayout constraint7;

  /**
   * Four pie charts, numbered 1, 3, 6 and 7 to match their ids. This binding holds no pie chart
   * numbered 2, 4 or 5.
   */
  @NonNull
  public final PieChart cpPieChart1;

  @NonNull
  public final PieChart cpPieChart3;

  @NonNull
  public final PieChart cpPieChart6;

  @NonNull
  public final PieChart cpPieChart7;

  @NonNull
  public final CardView cvInfoFinalScore2;

  @NonNull
  public final CardView cvInfoGragePoints2;

  @NonNull
  public final ConstraintLayout gradeLy;

  /**
   * This is a nested binding, not a view. bind finds the view with id header and passes it to
   * CommonToolbarBinding.bind, so the toolbar's own children are reached through the fields of
   * that binding.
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
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon6;

  @NonNull
  public final AppCompatImageView ivIcon7;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivInfoGrafePoints;

  /**
   * The only view type taken straight from android.widget. Whatever sits under this id must be a
   * ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatTextView maximumScore;

  @NonNull
  public final AppCompatTextView obtainedScore;

  @NonNull
  public final ConstraintLayout pointsLy;

  @NonNull
  public final AppCompatTextView prjMaximumScore;

  @NonNull
  public final AppCompatTextView prjObtainedScore;

  @NonNull
  public final AppCompatTextView proj1;

  @NonNull
  public final AppCompatTextView proj2;

  @NonNull
  public final AppCompatTextView separator;

  /**
   * Same object as rootView. bind does not search the subtree for it but casts the root itself, so
   * this is the layout's outermost view, not one of its children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView topicssCompleted;

  @NonNull
  public final AppCompatTextView topicssDuration;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvAssesment;

  @NonNull
  public final AppCompatTextView tvCpassessGrade;

  @NonNull
  public final AppCompatTextView tvCpassessPoints;

  @NonNull
  public final AppCompatTextView tvFinalScore;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvPints;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvProjectScore;

  @NonNull
  public final AppCompatTextView tvSelfLearning;

  @NonNull
  public final AppCompatTextView tvSelfScore;

  @NonNull
  public final AppCompatTextView tvTestScore;

  /**
   * Private, so instances come only from bind. It stores each argument as given, in declaration
   * order, and makes no null checks of its own, relying on bind to have rejected missing views.
   */
  private ChannelpartnerreportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BarChart CPbarChart, @NonNull AppCompatTextView CPtvScore1,
      @NonNull AppCompatTextView CPtvScore2, @NonNull AppCompatTextView CPtvScore3,
      @NonNull AppCompatTextView CPtvScore4, @NonNull AppCompatTextView CPtvScore5,
      @NonNull AppCompatTextView CPtvScore6, @NonNull ConstraintLayout Scorelayout,
      @NonNull CardView activitesCv, @NonNull ConstraintLayout activitesLy,
      @NonNull ConstraintLayout bannerlayout, @NonNull CardView cardView1,
      @NonNull CardView cardView3, @NonNull CardView cardView7, @NonNull CardView cardViewCp,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint3,
      @NonNull ConstraintLayout constraint6, @NonNull ConstraintLayout constraint7,
      @NonNull PieChart cpPieChart1, @NonNull PieChart cpPieChart3, @NonNull PieChart cpPieChart6,
      @NonNull PieChart cpPieChart7, @NonNull CardView cvInfoFinalScore2,
      @NonNull CardView cvInfoGragePoints2, @NonNull ConstraintLayout gradeLy,
      @NonNull CommonToolbarBinding header, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivIco, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon3, @NonNull AppCompatImageView ivIcon6,
      @NonNull AppCompatImageView ivIcon7, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivInfoGrafePoints, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatTextView maximumScore, @NonNull AppCompatTextView obtainedScore,
      @NonNull ConstraintLayout pointsLy, @NonNull AppCompatTextView prjMaximumScore,
      @NonNull AppCompatTextView prjObtainedScore, @NonNull AppCompatTextView proj1,
      @NonNull AppCompatTextView proj2, @NonNull AppCompatTextView separator,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView topicssCompleted,
      @NonNull AppCompatTextView topicssDuration, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvAssesment, @NonNull AppCompatTextView tvCpassessGrade,
      @NonNull AppCompatTextView tvCpassessPoints, @NonNull AppCompatTextView tvFinalScore,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvPints,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvProjectScore,
      @NonNull AppCompatTextView tvSelfLearning, @NonNull AppCompatTextView tvSelfScore,
      @NonNull AppCompatTextView tvTestScore) {
    // bind passes the same reference for rootView and for swipeRefresh.
    this.rootView = rootView;
    this.CPbarChart = CPbarChart;
    this.CPtvScore1 = CPtvScore1;
    this.CPtvScore2 = CPtvScore2;
    this.CPtvScore3 = CPtvScore3;
    this.CPtvScore4 = CPtvScore4;
    this.CPtvScore5 = CPtvScore5;
    this.CPtvScore6 = CPtvScore6;
    this.Scorelayout = Scorelayout;
    this.activitesCv = activitesCv;
    this.activitesLy = activitesLy;
    this.bannerlayout = bannerlayout;
    this.cardView1 = cardView1;
    this.cardView3 = cardView3;
    this.cardView7 = cardView7;
    this.cardViewCp = cardViewCp;
    this.constraint1 = constraint1;
    this.constraint3 = constraint3;
    this.constraint6 = constraint6;
    this.constraint7 = constraint7;
    this.cpPieChart1 = cpPieChart1;
    this.cpPieChart3 = cpPieChart3;
    this.cpPieChart6 = cpPieChart6;
    this.cpPieChart7 = cpPieChart7;
    this.cvInfoFinalScore2 = cvInfoFinalScore2;
    this.cvInfoGragePoints2 = cvInfoGragePoints2;
    this.gradeLy = gradeLy;
    this.header = header;
    this.icon = icon;
    this.ivIco = ivIco;
    this.ivIcon = ivIcon;
    this.ivIcon3 = ivIcon3;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivInfo = ivInfo;
    this.ivInfoGrafePoints = ivInfoGrafePoints;
    this.loadingProgressBar = loadingProgressBar;
    this.maximumScore = maximumScore;
    this.obtainedScore = obtainedScore;
    this.pointsLy = pointsLy;
    this.prjMaximumScore = prjMaximumScore;
    this.prjObtainedScore = prjObtainedScore;
    this.proj1 = proj1;
    this.proj2 = proj2;
    this.separator = separator;
    this.swipeRefresh = swipeRefresh;
    this.topicssCompleted = topicssCompleted;
    this.topicssDuration = topicssDuration;
    this.tvActivities = tvActivities;
    this.tvAssesment = tvAssesment;
    this.tvCpassessGrade = tvCpassessGrade;
    this.tvCpassessPoints = tvCpassessPoints;
    this.tvFinalScore = tvFinalScore;
    this.tvGrade = tvGrade;
    this.tvPints = tvPints;
    this.tvProject = tvProject;
    this.tvProjectScore = tvProjectScore;
    this.tvSelfLearning = tvSelfLearning;
    this.tvSelfScore = tvSelfScore;
    this.tvTestScore = tvTestScore;
  }

  /**
   * The covariant return type narrows ViewBinding's View to SwipeRefreshLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same stored reference on every call; no view is created here.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. With a null parent, LayoutInflater does not apply root
   * layout attributes that depend on a parent.
   */
  @NonNull
  public static ChannelpartnerreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ChannelpartnerreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned View is the
    // layout root rather than the parent. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.channelpartnerreport, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, no binding is returned. The inflated view then survives only if it was
    // attached above.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the required ids, not only one made by inflate, but
   * the root itself must be a SwipeRefreshLayout.
   */
  @NonNull
  public static ChannelpartnerreportBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so when the labeled block is left by a break, it names the
    // view that was not found.
    int id;
    // Labeled block instead of nested ifs: each failed lookup breaks out to the throw below, and
    // only a full pass reaches the return inside the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing id
      // wins. For example, if both CPbarChart and tvTestScore are absent, only CPbarChart is
      // reported, because its lookup runs first.
      id = R.id.CPbarChart;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result takes the declared type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than through the missing-view path.
      BarChart CPbarChart = ViewBindings.findChildViewById(rootView, id);
      if (CPbarChart == null) {
        break missingId;
      }

      id = R.id.CPtv_score1;
      AppCompatTextView CPtvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (CPtvScore1 == null) {
        break missingId;
      }

      id = R.id.CPtv_score2;
      AppCompatTextView CPtvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (CPtvScore2 == null) {
        break missingId;
      }

      id = R.id.CPtv_score3;
      AppCompatTextView CPtvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (CPtvScore3 == null) {
        break missingId;
      }

      id = R.id.CPtv_score4;
      AppCompatTextView CPtvScore4 = ViewBindings.findChildViewById(rootView, id);
      if (CPtvScore4 == null) {
        break missingId;
      }

      id = R.id.CPtv_score5;
      AppCompatTextView CPtvScore5 = ViewBindings.findChildViewById(rootView, id);
      if (CPtvScore5 == null) {
        break missingId;
      }

      id = R.id.CPtv_score6;
      AppCompatTextView CPtvScore6 = ViewBindings.findChildViewById(rootView, id);
      if (CPtvScore6 == null) {
        break missingId;
      }

      id = R.id.Scorelayout;
      ConstraintLayout Scorelayout = ViewBindings.findChildViewById(rootView, id);
      if (Scorelayout == null) {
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

      id = R.id.bannerlayout;
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerlayout == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.card_view_cp;
      CardView cardViewCp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCp == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      id = R.id.constraint6;
      ConstraintLayout constraint6 = ViewBindings.findChildViewById(rootView, id);
      if (constraint6 == null) {
        break missingId;
      }

      id = R.id.constraint7;
      ConstraintLayout constraint7 = ViewBindings.findChildViewById(rootView, id);
      if (constraint7 == null) {
        break missingId;
      }

      id = R.id.cpPieChart1;
      PieChart cpPieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (cpPieChart1 == null) {
        break missingId;
      }

      id = R.id.cpPieChart3;
      PieChart cpPieChart3 = ViewBindings.findChildViewById(rootView, id);
      if (cpPieChart3 == null) {
        break missingId;
      }

      id = R.id.cpPieChart6;
      PieChart cpPieChart6 = ViewBindings.findChildViewById(rootView, id);
      if (cpPieChart6 == null) {
        break missingId;
      }

      id = R.id.cpPieChart7;
      PieChart cpPieChart7 = ViewBindings.findChildViewById(rootView, id);
      if (cpPieChart7 == null) {
        break missingId;
      }

      id = R.id.cv_info_final_score2;
      CardView cvInfoFinalScore2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoFinalScore2 == null) {
        break missingId;
      }

      id = R.id.cv_info_grage_points2;
      CardView cvInfoGragePoints2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoGragePoints2 == null) {
        break missingId;
      }

      id = R.id.grade_ly;
      ConstraintLayout gradeLy = ViewBindings.findChildViewById(rootView, id);
      if (gradeLy == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because its children are bound separately. Only its presence is
      // checked here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's children are resolved by CommonToolbarBinding, not by this method. That call
      // runs before the remaining lookups below, so anything it raises surfaces ahead of them.
      CommonToolbarBinding headerBinding = CommonToolbarBinding.bind(header);

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_ico;
      AppCompatImageView ivIco = ViewBindings.findChildViewById(rootView, id);
      if (ivIco == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon6;
      AppCompatImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_icon7;
      AppCompatImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_info_grafe_points;
      AppCompatImageView ivInfoGrafePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoGrafePoints == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.maximum_score;
      AppCompatTextView maximumScore = ViewBindings.findChildViewById(rootView, id);
      if (maximumScore == null) {
        break missingId;
      }

      id = R.id.obtained_score;
      AppCompatTextView obtainedScore = ViewBindings.findChildViewById(rootView, id);
      if (obtainedScore == null) {
        break missingId;
      }

      id = R.id.points_ly;
      ConstraintLayout pointsLy = ViewBindings.findChildViewById(rootView, id);
      if (pointsLy == null) {
        break missingId;
      }

      id = R.id.prj_maximum_score;
      AppCompatTextView prjMaximumScore = ViewBindings.findChildViewById(rootView, id);
      if (prjMaximumScore == null) {
        break missingId;
      }

      id = R.id.prj_obtained_score;
      AppCompatTextView prjObtainedScore = ViewBindings.findChildViewById(rootView, id);
      if (prjObtainedScore == null) {
        break missingId;
      }

      id = R.id.proj1;
      AppCompatTextView proj1 = ViewBindings.findChildViewById(rootView, id);
      if (proj1 == null) {
        break missingId;
      }

      id = R.id.proj2;
      AppCompatTextView proj2 = ViewBindings.findChildViewById(rootView, id);
      if (proj2 == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is the swipe layout; this step
      // can never leave the block through a break. If the root is another type, a
      // ClassCastException escapes instead of the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast and search the same subtree as before.
      id = R.id.topicss_completed;
      AppCompatTextView topicssCompleted = ViewBindings.findChildViewById(rootView, id);
      if (topicssCompleted == null) {
        break missingId;
      }

      id = R.id.topicss_duration;
      AppCompatTextView topicssDuration = ViewBindings.findChildViewById(rootView, id);
      if (topicssDuration == null) {
        break missingId;
      }

      id = R.id.tvActivities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tvAssesment;
      AppCompatTextView tvAssesment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesment == null) {
        break missingId;
      }

      id = R.id.tvCpassess_grade;
      AppCompatTextView tvCpassessGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCpassessGrade == null) {
        break missingId;
      }

      id = R.id.tvCpassess_points;
      AppCompatTextView tvCpassessPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCpassessPoints == null) {
        break missingId;
      }

      id = R.id.tv_final_score;
      AppCompatTextView tvFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScore == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_pints;
      AppCompatTextView tvPints = ViewBindings.findChildViewById(rootView, id);
      if (tvPints == null) {
        break missingId;
      }

      id = R.id.tvProject;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvProjectScore;
      AppCompatTextView tvProjectScore = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectScore == null) {
        break missingId;
      }

      id = R.id.tvSelfLearning;
      AppCompatTextView tvSelfLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfLearning == null) {
        break missingId;
      }

      id = R.id.tvSelfScore;
      AppCompatTextView tvSelfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfScore == null) {
        break missingId;
      }

      id = R.id.tvTestScore;
      AppCompatTextView tvTestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed both as
      // rootView and, through swipeRefresh, as a field, so both names refer to one object.
      return new ChannelpartnerreportBinding((SwipeRefreshLayout) rootView, CPbarChart, CPtvScore1,
          CPtvScore2, CPtvScore3, CPtvScore4, CPtvScore5, CPtvScore6, Scorelayout, activitesCv,
          activitesLy, bannerlayout, cardView1, cardView3, cardView7, cardViewCp, constraint1,
          constraint3, constraint6, constraint7, cpPieChart1, cpPieChart3, cpPieChart6, cpPieChart7,
          cvInfoFinalScore2, cvInfoGragePoints2, gradeLy, headerBinding, icon, ivIco, ivIcon,
          ivIcon3, ivIcon6, ivIcon7, ivInfo, ivInfoGrafePoints, loadingProgressBar, maximumScore,
          obtainedScore, pointsLy, prjMaximumScore, prjObtainedScore, proj1, proj2, separator,
          swipeRefresh, topicssCompleted, topicssDuration, tvActivities, tvAssesment,
          tvCpassessGrade, tvCpassessPoints, tvFinalScore, tvGrade, tvPints, tvProject,
          tvProjectScore, tvSelfLearning, tvSelfScore, tvTestScore);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form; for a missing first view, that is a string ending in id/CPbarChart.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. The message names that view's id;
    // the method never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
