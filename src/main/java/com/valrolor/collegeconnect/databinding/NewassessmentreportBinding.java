/*
 * Wraps one inflated assessment-report layout, whose root is a SwipeRefreshLayout, in an object
 * holding a typed reference to each of the listed views, so screen code can reach charts, cards,
 * icons and text views without its own lookups. Callers get an instance only through inflate,
 * which inflates R.layout.newassessmentreport and then delegates, or through bind, which takes a
 * view tree that is already inflated. bind searches the tree for each required id in a fixed order
 * and stops at the first one that is absent, throwing with that resource's name. Once built, an
 * instance never changes: every field is final and is set once by the private constructor.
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
 * Implements ViewBinding so generic code can work with it through getRoot(). The class is final
 * and has no public constructor, so each instance comes from bind, which has already checked that
 * no field would be null.
 */
public final class NewassessmentreportBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeRefreshLayout; getRoot() returns it, and it is the same
   * object as swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView activitesCv;

  @NonNull
  public final ConstraintLayout activitesLy;

  @NonNull
  public final ConstraintLayout bannerlayout;

  /**
   * One of three bar charts from the charting library. Each is bound by id and not configured
   * here, so its data, axes and styling must be set by the code that uses this binding.
   */
  @NonNull
  public final BarChart barChart1;

  @NonNull
  public final BarChart barChart2;

  @NonNull
  public final BarChart barChart3;

  /**
   * cardView1 through cardView7 are seven separate CardViews looked up by the ids card_view1 to
   * card_view7; this class records no relation between them and the constraint or icon fields.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  /**
   * constraint1 to constraint7 come from ids of the same names, matching the field names one to
   * one.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraint6;

  @NonNull
  public final ConstraintLayout constraint7;

  @NonNull
  public final CardView cvInfoFinalScore;

  @NonNull
  public final CardView cvInfoGragePoints;

  @NonNull
  public final ConstraintLayout gradeLy;

  /**
   * Holds the nested CommonToolbarBinding, not a plain view. bind finds the header view and binds
   * it in turn, so the toolbar's children are reached through header's own fields.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivIco;

  /**
   * ivIcon and ivIcon2 to ivIcon7 form a run of seven image views in which the first has no
   * number; icon and ivIco are two further, separate image views with their own ids.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivIcon5;

  @NonNull
  public final AppCompatImageView ivIcon6;

  @NonNull
  public final AppCompatImageView ivIcon7;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivInfoGrafePoints;

  /**
   * Bound like the other views; showing or hiding it is left to the calling code.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatTextView maximumScore;

  /**
   * Only four pie charts are bound, numbered 1, 2, 3 and 6, so code that picks a pie chart by
   * number has no field for 4 or 5.
   */
  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final PieChart pieChart3;

  @NonNull
  public final PieChart pieChart6;

  @NonNull
  public final ConstraintLayout pointsLy;

  @NonNull
  public final AppCompatTextView scoreObtained;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView sessionsPresent;

  /**
   * Not found by id: bind sets it by casting the root view, so it and getRoot() are one object,
   * and refresh listeners or setRefreshing calls made through either affect the same widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView topicsCompleted;

  @NonNull
  public final AppCompatTextView topicsDuration;

  @NonNull
  public final AppCompatTextView totalSession;

  /**
   * Bound from R.id.tv_Activities, the only id here with a capital letter; resource ids are
   * case-sensitive, so the layout must use exactly that case.
   */
  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvAssesment;

  @NonNull
  public final AppCompatTextView tvAssessGrade;

  @NonNull
  public final AppCompatTextView tvAssessPoints;

  @NonNull
  public final AppCompatTextView tvAssignment;

  @NonNull
  public final AppCompatTextView tvAssiscore;

  @NonNull
  public final AppCompatTextView tvAttendance;

  @NonNull
  public final AppCompatTextView tvFinalScore;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvPints;

  @NonNull
  public final AppCompatTextView tvPostscore;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvQuiz;

  @NonNull
  public final AppCompatTextView tvQuizscore;

  @NonNull
  public final AppCompatTextView tvSelfLearning;

  /**
   * Private so that instances can only come from bind, after every lookup has succeeded. The
   * parameter order must stay in step with the argument list in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private NewassessmentreportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView activitesCv, @NonNull ConstraintLayout activitesLy,
      @NonNull ConstraintLayout bannerlayout, @NonNull BarChart barChart1,
      @NonNull BarChart barChart2, @NonNull BarChart barChart3, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint3, @NonNull ConstraintLayout constraint4,
      @NonNull ConstraintLayout constraint5, @NonNull ConstraintLayout constraint6,
      @NonNull ConstraintLayout constraint7, @NonNull CardView cvInfoFinalScore,
      @NonNull CardView cvInfoGragePoints, @NonNull ConstraintLayout gradeLy,
      @NonNull CommonToolbarBinding header, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivIco, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon3,
      @NonNull AppCompatImageView ivIcon4, @NonNull AppCompatImageView ivIcon5,
      @NonNull AppCompatImageView ivIcon6, @NonNull AppCompatImageView ivIcon7,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivInfoGrafePoints,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatTextView maximumScore,
      @NonNull PieChart pieChart1, @NonNull PieChart pieChart2, @NonNull PieChart pieChart3,
      @NonNull PieChart pieChart6, @NonNull ConstraintLayout pointsLy,
      @NonNull AppCompatTextView scoreObtained, @NonNull AppCompatTextView separator,
      @NonNull AppCompatTextView sessionsPresent, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView topicsCompleted, @NonNull AppCompatTextView topicsDuration,
      @NonNull AppCompatTextView totalSession, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvAssesment, @NonNull AppCompatTextView tvAssessGrade,
      @NonNull AppCompatTextView tvAssessPoints, @NonNull AppCompatTextView tvAssignment,
      @NonNull AppCompatTextView tvAssiscore, @NonNull AppCompatTextView tvAttendance,
      @NonNull AppCompatTextView tvFinalScore, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvPints, @NonNull AppCompatTextView tvPostscore,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvQuiz,
      @NonNull AppCompatTextView tvQuizscore, @NonNull AppCompatTextView tvSelfLearning) {
    // Plain field assignments; no view is touched, measured or validated here, since bind has
    // already rejected any missing view.
    this.rootView = rootView;
    this.activitesCv = activitesCv;
    this.activitesLy = activitesLy;
    this.bannerlayout = bannerlayout;
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.barChart3 = barChart3;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraint5 = constraint5;
    this.constraint6 = constraint6;
    this.constraint7 = constraint7;
    this.cvInfoFinalScore = cvInfoFinalScore;
    this.cvInfoGragePoints = cvInfoGragePoints;
    this.gradeLy = gradeLy;
    this.header = header;
    this.icon = icon;
    this.ivIco = ivIco;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivInfo = ivInfo;
    this.ivInfoGrafePoints = ivInfoGrafePoints;
    this.loadingProgressBar = loadingProgressBar;
    this.maximumScore = maximumScore;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.pieChart3 = pieChart3;
    this.pieChart6 = pieChart6;
    this.pointsLy = pointsLy;
    this.scoreObtained = scoreObtained;
    this.separator = separator;
    this.sessionsPresent = sessionsPresent;
    // Receives the same object as rootView, because bind passes the cast root view for both
    // parameters.
    this.swipeRefresh = swipeRefresh;
    this.topicsCompleted = topicsCompleted;
    this.topicsDuration = topicsDuration;
    this.totalSession = totalSession;
    this.tvActivities = tvActivities;
    this.tvAssesment = tvAssesment;
    this.tvAssessGrade = tvAssessGrade;
    this.tvAssessPoints = tvAssessPoints;
    this.tvAssignment = tvAssignment;
    this.tvAssiscore = tvAssiscore;
    this.tvAttendance = tvAttendance;
    this.tvFinalScore = tvFinalScore;
    this.tvGrade = tvGrade;
    this.tvPints = tvPints;
    this.tvPostscore = tvPostscore;
    this.tvProject = tvProject;
    this.tvQuiz = tvQuiz;
    this.tvQuizscore = tvQuizscore;
    this.tvSelfLearning = tvSelfLearning;
  }

  /**
   * Returns the SwipeRefreshLayout root, narrowing the return type of ViewBinding.getRoot() so
   * callers need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the layout_
   * attributes on the layout's root are not resolved against any container, so this form suits
   * callers that attach the view or set its layout parameters themselves.
   */
  @NonNull
  public static NewassessmentreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, since attaching calls parent.addView directly.
   */
  @NonNull
  public static NewassessmentreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. Passing parent still lets the inflater build layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.newassessmentreport, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true and a null parent,
    // parent.addView throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attachment, so the views are already in the parent's hierarchy when
    // their references are stored.
    return bind(root);
  }

  /**
   * Binds an existing view tree. rootView must be a SwipeRefreshLayout that contains all the
   * required ids, or the call throws instead of returning a partial binding. Each lookup uses
   * ViewBindings.findChildViewById, which searches the views beneath rootView.
   */
  @NonNull
  public static NewassessmentreportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return with break. The code after the
    // block is reached only on that path, and id then holds the first id, in this fixed order,
    // that was not found. For example, if only card_view3 were absent, the checks for activites_cv
    // through card_view2 pass, id becomes R.id.card_view3, and the exception names that resource.
    missingId: {
      // The order matters only for reporting: when several views are missing, just the first one
      // in this sequence is named.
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

      id = R.id.bar_chart1;
      BarChart barChart1 = ViewBindings.findChildViewById(rootView, id);
      if (barChart1 == null) {
        break missingId;
      }

      id = R.id.bar_chart2;
      BarChart barChart2 = ViewBindings.findChildViewById(rootView, id);
      if (barChart2 == null) {
        break missingId;
      }

      id = R.id.bar_chart3;
      BarChart barChart3 = ViewBindings.findChildViewById(rootView, id);
      if (barChart3 == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.card_view5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.card_view6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.card_view7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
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

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      id = R.id.constraint4;
      ConstraintLayout constraint4 = ViewBindings.findChildViewById(rootView, id);
      if (constraint4 == null) {
        break missingId;
      }

      id = R.id.constraint5;
      ConstraintLayout constraint5 = ViewBindings.findChildViewById(rootView, id);
      if (constraint5 == null) {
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

      id = R.id.cv_info_final_score;
      CardView cvInfoFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoFinalScore == null) {
        break missingId;
      }

      id = R.id.cv_info_grage_points;
      CardView cvInfoGragePoints = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoGragePoints == null) {
        break missingId;
      }

      id = R.id.grade_ly;
      ConstraintLayout gradeLy = ViewBindings.findChildViewById(rootView, id);
      if (gradeLy == null) {
        break missingId;
      }

      // The header is fetched as a plain View, since only the nested binding needs its concrete
      // type.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created here, in the middle of the sequence, so anything
      // CommonToolbarBinding.bind throws propagates out of this method before the lookups that
      // follow can run.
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

      id = R.id.iv_icon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      AppCompatImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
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

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.maximum_score;
      AppCompatTextView maximumScore = ViewBindings.findChildViewById(rootView, id);
      if (maximumScore == null) {
        break missingId;
      }

      id = R.id.pie_chart1;
      PieChart pieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.pie_chart2;
      PieChart pieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart2 == null) {
        break missingId;
      }

      id = R.id.pie_chart3;
      PieChart pieChart3 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart3 == null) {
        break missingId;
      }

      id = R.id.pie_chart6;
      PieChart pieChart6 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart6 == null) {
        break missingId;
      }

      id = R.id.points_ly;
      ConstraintLayout pointsLy = ViewBindings.findChildViewById(rootView, id);
      if (pointsLy == null) {
        break missingId;
      }

      id = R.id.score_obtained;
      AppCompatTextView scoreObtained = ViewBindings.findChildViewById(rootView, id);
      if (scoreObtained == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sessions_present;
      AppCompatTextView sessionsPresent = ViewBindings.findChildViewById(rootView, id);
      if (sessionsPresent == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A rootView of another type therefore
      // throws ClassCastException here rather than the missing-view exception, and only after all
      // the earlier lookups have passed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.topics_completed;
      AppCompatTextView topicsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (topicsCompleted == null) {
        break missingId;
      }

      id = R.id.topics_duration;
      AppCompatTextView topicsDuration = ViewBindings.findChildViewById(rootView, id);
      if (topicsDuration == null) {
        break missingId;
      }

      id = R.id.total_session;
      AppCompatTextView totalSession = ViewBindings.findChildViewById(rootView, id);
      if (totalSession == null) {
        break missingId;
      }

      id = R.id.tv_Activities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_assesment;
      AppCompatTextView tvAssesment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesment == null) {
        break missingId;
      }

      id = R.id.tv_assess_grade;
      AppCompatTextView tvAssessGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessGrade == null) {
        break missingId;
      }

      id = R.id.tv_assess_points;
      AppCompatTextView tvAssessPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessPoints == null) {
        break missingId;
      }

      id = R.id.tv_assignment;
      AppCompatTextView tvAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignment == null) {
        break missingId;
      }

      id = R.id.tv_assiscore;
      AppCompatTextView tvAssiscore = ViewBindings.findChildViewById(rootView, id);
      if (tvAssiscore == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      AppCompatTextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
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

      id = R.id.tv_postscore;
      AppCompatTextView tvPostscore = ViewBindings.findChildViewById(rootView, id);
      if (tvPostscore == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_quiz;
      AppCompatTextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tv_quizscore;
      AppCompatTextView tvQuizscore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizscore == null) {
        break missingId;
      }

      id = R.id.tv_self_learning;
      AppCompatTextView tvSelfLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfLearning == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, and headerBinding takes the place of the header view.
      return new NewassessmentreportBinding((SwipeRefreshLayout) rootView, activitesCv,
          activitesLy, bannerlayout, barChart1, barChart2, barChart3, cardView1, cardView2,
          cardView3, cardView4, cardView5, cardView6, cardView7, constraint1, constraint2,
          constraint3, constraint4, constraint5, constraint6, constraint7, cvInfoFinalScore,
          cvInfoGragePoints, gradeLy, headerBinding, icon, ivIco, ivIcon, ivIcon2, ivIcon3, ivIcon4,
          ivIcon5, ivIcon6, ivIcon7, ivInfo, ivInfoGrafePoints, loadingProgressBar, maximumScore,
          pieChart1, pieChart2, pieChart3, pieChart6, pointsLy, scoreObtained, separator,
          sessionsPresent, swipeRefresh, topicsCompleted, topicsDuration, totalSession,
          tvActivities, tvAssesment, tvAssessGrade, tvAssessPoints, tvAssignment, tvAssiscore,
          tvAttendance, tvFinalScore, tvGrade, tvPints, tvPostscore, tvProject, tvQuiz, tvQuizscore,
          tvSelfLearning);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers of bind and inflate are
    // not forced to handle it; the message ends with the resource name from the step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
