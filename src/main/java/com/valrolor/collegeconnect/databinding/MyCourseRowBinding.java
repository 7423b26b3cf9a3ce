/*
 * Binds the views of the my_course_row layout to typed public fields, so code that fills a course
 * row can read them directly instead of searching the view tree itself. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up every child ID in a fixed order and
 * passes the results to the private constructor. Views that bind checks for null are present on
 * any instance it returns, while fields marked @Nullable may hold null. The first required view
 * that is not found makes bind throw a NullPointerException naming its resource ID, and no
 * instance is created.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.imageview.ShapeableImageView;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.support.customalert.RippleEffectBackground;

/**
 * Holds only references to views inside one inflated row and no other state. Each instance stays
 * tied to the tree it was bound from, so a second row needs its own inflate or bind call rather
 * than reuse of this object.
 */
public final class MyCourseRowBinding implements ViewBinding {
  /**
   * Top-level view of the row, returned by getRoot. bind obtains it by casting the very view it
   * was given, so it is the same object the caller passed in, not a copy or a wrapper.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView Course;

  @NonNull
  public final LinearLayoutCompat assessmentLayout;

  @Nullable
  public final RippleEffectBackground assessmentLayoutBgLayout;

  @NonNull
  public final AppCompatImageButton assessmentReportImgbtn;

  @Nullable
  public final ConstraintLayout clCreditScore;

  @NonNull
  public final ConstraintLayout clDonutProgress;

  /**
   * Plain ProgressBar under R.id.clp_progressbar; it is a separate view from clpProgressbar1
   * below, which has its own ID and type.
   */
  @NonNull
  public final ProgressBar clpProgressbar;

  /**
   * Uses the androidx ContentLoadingProgressBar, whose show and hide calls apply a minimum delay
   * and display time. Setting visibility on it directly skips that timing, which differs from the
   * plain ProgressBar above.
   */
  @NonNull
  public final ContentLoadingProgressBar clpProgressbar1;

  @NonNull
  public final CardView courseItemLayout;

  @NonNull
  public final AppCompatImageButton courseprogressionImgbtn;

  /**
   * Bound from R.id.credit_Score, a resource ID with mixed case. IDs are matched by exact resource
   * name, so credit_score would be a different resource.
   */
  @Nullable
  public final AppCompatImageView creditScore;

  @NonNull
  public final LinearLayoutCompat dashItemCourseprogressionLy;

  @Nullable
  public final RippleEffectBackground dashItemCourseprogressionLyBgLayout;

  @NonNull
  public final LinearLayoutCompat dashItemInstructleadLy;

  @NonNull
  public final LinearLayoutCompat dashItemPerformLy;

  @NonNull
  public final AppCompatImageButton discussionForumImgbtn;

  @NonNull
  public final LinearLayoutCompat discussionLayout;

  @Nullable
  public final RippleEffectBackground discussionLayoutBgLayout;

  /**
   * DonutProgress comes from the circleprogress library rather than the platform, so its setters
   * follow that library's API.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @Nullable
  public final LinearLayout durationLayout;

  @Nullable
  public final FrameLayout frameLayout;

  @Nullable
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout inprogressLayout;

  @NonNull
  public final AppCompatImageButton instructleadImgbtn;

  @Nullable
  public final RippleEffectBackground instructleadImgbtnBgLayout;

  @NonNull
  public final ShapeableImageView ivCourse;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final AppCompatButton ivPlayicon;

  /**
   * Second play button with its own ID, R.id.iv_playicon1. Both buttons are required, so a layout
   * lacking either one fails bind.
   */
  @NonNull
  public final AppCompatButton ivPlayicon1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final AppCompatImageButton performImgbtn;

  @Nullable
  public final RippleEffectBackground performImgbtnBgLayout;

  @Nullable
  public final FrameLayout playStartButton;

  @NonNull
  public final AppCompatImageButton qnaImgbtn;

  @NonNull
  public final LinearLayoutCompat qnaLayout;

  /**
   * Bound from R.id.qna_layout_bg_layout, while qnaLayout uses R.id.qnaLayout. The two IDs are
   * separate resources even though the field names line up.
   */
  @Nullable
  public final RippleEffectBackground qnaLayoutBgLayout;

  @NonNull
  public final AppCompatImageButton qzReportImgbtn;

  @NonNull
  public final LinearLayoutCompat qzReportLayout;

  @Nullable
  public final RippleEffectBackground qzReportLayoutBgLayout;

  @NonNull
  public final RecyclerView rvInprogress;

  @NonNull
  public final RecyclerView rvRecentlyCompleted;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvAssessmentReport;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @Nullable
  public final TextView tvCredit;

  @Nullable
  public final TextView tvCreditNumber;

  @NonNull
  public final AppCompatTextView tvDiscussionForum;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvIndustryTalk;

  @NonNull
  public final AppCompatTextView tvInprogress;

  @NonNull
  public final AppCompatTextView tvLearnerProgression;

  @NonNull
  public final AppCompatTextView tvPlayerStatus;

  @NonNull
  public final AppCompatTextView tvProgression;

  @NonNull
  public final AppCompatTextView tvQna;

  @NonNull
  public final AppCompatTextView tvQzReport;

  @NonNull
  public final AppCompatTextView tvRecentlyCompleted;

  /**
   * Last required view that bind checks. A tree missing only this view gets through every earlier
   * lookup before failing, and the error then names tv_weektxt.
   */
  @NonNull
  public final AppCompatTextView tvWeektxt;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only after
   * every required lookup has returned non-null. The parameters follow field order; swapping two
   * of the same type would compile but bind the wrong views.
   */
  private MyCourseRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView Course, @NonNull LinearLayoutCompat assessmentLayout,
      @Nullable RippleEffectBackground assessmentLayoutBgLayout,
      @NonNull AppCompatImageButton assessmentReportImgbtn,
      @Nullable ConstraintLayout clCreditScore, @NonNull ConstraintLayout clDonutProgress,
      @NonNull ProgressBar clpProgressbar, @NonNull ContentLoadingProgressBar clpProgressbar1,
      @NonNull CardView courseItemLayout, @NonNull AppCompatImageButton courseprogressionImgbtn,
      @Nullable AppCompatImageView creditScore,
      @NonNull LinearLayoutCompat dashItemCourseprogressionLy,
      @Nullable RippleEffectBackground dashItemCourseprogressionLyBgLayout,
      @NonNull LinearLayoutCompat dashItemInstructleadLy,
      @NonNull LinearLayoutCompat dashItemPerformLy,
      @NonNull AppCompatImageButton discussionForumImgbtn,
      @NonNull LinearLayoutCompat discussionLayout,
      @Nullable RippleEffectBackground discussionLayoutBgLayout,
      @NonNull DonutProgress donutProgress, @Nullable LinearLayout durationLayout,
      @Nullable FrameLayout frameLayout, @Nullable AppCompatImageView img,
      @NonNull ConstraintLayout inprogressLayout, @NonNull AppCompatImageButton instructleadImgbtn,
      @Nullable RippleEffectBackground instructleadImgbtnBgLayout,
      @NonNull ShapeableImageView ivCourse, @NonNull ConstraintLayout ivLayout,
      @NonNull AppCompatButton ivPlayicon, @NonNull AppCompatButton ivPlayicon1,
      @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageButton performImgbtn,
      @Nullable RippleEffectBackground performImgbtnBgLayout,
      @Nullable FrameLayout playStartButton, @NonNull AppCompatImageButton qnaImgbtn,
      @NonNull LinearLayoutCompat qnaLayout,
      @Nullable RippleEffectBackground qnaLayoutBgLayout,
      @NonNull AppCompatImageButton qzReportImgbtn, @NonNull LinearLayoutCompat qzReportLayout,
      @Nullable RippleEffectBackground qzReportLayoutBgLayout,
      @NonNull RecyclerView rvInprogress, @NonNull RecyclerView rvRecentlyCompleted,
      @NonNull AppCompatTextView tvActivities, @NonNull AppCompatTextView tvAssessmentReport,
      @NonNull AppCompatTextView tvCourseName, @Nullable TextView tvCredit,
      @Nullable TextView tvCreditNumber, @NonNull AppCompatTextView tvDiscussionForum,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvIndustryTalk,
      @NonNull AppCompatTextView tvInprogress, @NonNull AppCompatTextView tvLearnerProgression,
      @NonNull AppCompatTextView tvPlayerStatus, @NonNull AppCompatTextView tvProgression,
      @NonNull AppCompatTextView tvQna, @NonNull AppCompatTextView tvQzReport,
      @NonNull AppCompatTextView tvRecentlyCompleted, @NonNull AppCompatTextView tvWeektxt) {
    // Each assignment stores a reference to a view already inside the inflated tree. Changes made
    // through a field therefore show on screen in that row, and nothing here detaches or owns the
    // views.
    this.rootView = rootView;
    this.Course = Course;
    this.assessmentLayout = assessmentLayout;
    this.assessmentLayoutBgLayout = assessmentLayoutBgLayout;
    this.assessmentReportImgbtn = assessmentReportImgbtn;
    this.clCreditScore = clCreditScore;
    this.clDonutProgress = clDonutProgress;
    this.clpProgressbar = clpProgressbar;
    this.clpProgressbar1 = clpProgressbar1;
    this.courseItemLayout = courseItemLayout;
    this.courseprogressionImgbtn = courseprogressionImgbtn;
    this.creditScore = creditScore;
    this.dashItemCourseprogressionLy = dashItemCourseprogressionLy;
    this.dashItemCourseprogressionLyBgLayout = dashItemCourseprogressionLyBgLayout;
    this.dashItemInstructleadLy = dashItemInstructleadLy;
    this.dashItemPerformLy = dashItemPerformLy;
    this.discussionForumImgbtn = discussionForumImgbtn;
    this.discussionLayout = discussionLayout;
    this.discussionLayoutBgLayout = discussionLayoutBgLayout;
    this.donutProgress = donutProgress;
    this.durationLayout = durationLayout;
    this.frameLayout = frameLayout;
    this.img = img;
    this.inprogressLayout = inprogressLayout;
    this.instructleadImgbtn = instructleadImgbtn;
    this.instructleadImgbtnBgLayout = instructleadImgbtnBgLayout;
    this.ivCourse = ivCourse;
    this.ivLayout = ivLayout;
    this.ivPlayicon = ivPlayicon;
    this.ivPlayicon1 = ivPlayicon1;
    this.linearLayout2 = linearLayout2;
    this.performImgbtn = performImgbtn;
    this.performImgbtnBgLayout = performImgbtnBgLayout;
    this.playStartButton = playStartButton;
    this.qnaImgbtn = qnaImgbtn;
    this.qnaLayout = qnaLayout;
    this.qnaLayoutBgLayout = qnaLayoutBgLayout;
    this.qzReportImgbtn = qzReportImgbtn;
    this.qzReportLayout = qzReportLayout;
    this.qzReportLayoutBgLayout = qzReportLayoutBgLayout;
    this.rvInprogress = rvInprogress;
    this.rvRecentlyCompleted = rvRecentlyCompleted;
    this.tvActivities = tvActivities;
    this.tvAssessmentReport = tvAssessmentReport;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvCreditNumber = tvCreditNumber;
    this.tvDiscussionForum = tvDiscussionForum;
    this.tvDuration = tvDuration;
    this.tvIndustryTalk = tvIndustryTalk;
    this.tvInprogress = tvInprogress;
    this.tvLearnerProgression = tvLearnerProgression;
    this.tvPlayerStatus = tvPlayerStatus;
    this.tvProgression = tvProgression;
    this.tvQna = tvQna;
    this.tvQzReport = tvQzReport;
    this.tvRecentlyCompleted = tvRecentlyCompleted;
    this.tvWeektxt = tvWeektxt;
  }

  /**
   * Narrows the View return type that ViewBinding declares to LinearLayoutCompat, which is safe
   * because bind cast the root to that type before construction.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout parameters from and
   * ignores the layout_* attributes on the XML root. The returned root stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static MyCourseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static MyCourseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets
    // LayoutInflater build layout parameters from it, and the call returns the layout root itself
    // instead of parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.my_course_row, parent, false);
    // Attaches in a separate step only after inflation succeeds. With false, the root is left for
    // the caller to add, as a RecyclerView adapter does when it creates a row.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing required view therefore throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a my_course_row tree. The cast at construction fails with a
   * ClassCastException if it is not a LinearLayoutCompat. Lookups go through
   * ViewBindings.findChildViewById, which returns null when no view under the root carries the ID.
   */
  @NonNull
  public static MyCourseRowBinding bind(@NonNull View rootView) {
    // Views that are not present in every layout variant are looked up without a null check.
    int id;
    // Labeled block: each break jumps past the return to the throw, and id still holds the ID that
    // was just looked up. For example, if Course is found but assessmentLayout is not, the break
    // after that lookup leaves id equal to R.id.assessmentLayout. The message then ends in
    // "com.valrolor.collegeconnect:id/assessmentLayout".
    missingId: {
      // id is assigned before each lookup, not after, so that a break always sees the ID of the
      // view that failed. Reordering these two lines would report the previous view instead.
      id = R.id.Course;
      HorizontalScrollView Course = ViewBindings.findChildViewById(rootView, id);
      if (Course == null) {
        break missingId;
      }

      id = R.id.assessmentLayout;
      LinearLayoutCompat assessmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLayout == null) {
        break missingId;
      }

      // No break follows this lookup, so a null result is kept and passed on. The id assigned here
      // is overwritten by the next step and never reaches the throw.
      id = R.id.assessmentLayout_bg_layout;
      RippleEffectBackground assessmentLayoutBgLayout = ViewBindings.findChildViewById(rootView, id);

      // Required checks run in this fixed order, and only the first missing view is reported. A
      // tree missing several required views needs several rounds before every one of them is
      // found.
      id = R.id.assessment_report_imgbtn;
      AppCompatImageButton assessmentReportImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReportImgbtn == null) {
        break missingId;
      }

      // Optional lookup, so bind still succeeds without it and clCreditScore is then null on the
      // instance.
      id = R.id.cl_credit_score;
      ConstraintLayout clCreditScore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_donut_progress;
      ConstraintLayout clDonutProgress = ViewBindings.findChildViewById(rootView, id);
      if (clDonutProgress == null) {
        break missingId;
      }

      id = R.id.clp_progressbar;
      ProgressBar clpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbar == null) {
        break missingId;
      }

      id = R.id.clp_progressbar1;
      ContentLoadingProgressBar clpProgressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbar1 == null) {
        break missingId;
      }

      id = R.id.course_item_layout;
      CardView courseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseItemLayout == null) {
        break missingId;
      }

      id = R.id.courseprogression_imgbtn;
      AppCompatImageButton courseprogressionImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (courseprogressionImgbtn == null) {
        break missingId;
      }

      // Optional, like the credit text views tvCredit and tvCreditNumber further down. Callers
      // must check any of them before use.
      id = R.id.credit_Score;
      AppCompatImageView creditScore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dash_item_courseprogression_ly;
      LinearLayoutCompat dashItemCourseprogressionLy = ViewBindings.findChildViewById(rootView, id);
      if (dashItemCourseprogressionLy == null) {
        break missingId;
      }

      id = R.id.dash_item_courseprogression_ly_bg_layout;
      RippleEffectBackground dashItemCourseprogressionLyBgLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dash_item_instructlead_ly;
      LinearLayoutCompat dashItemInstructleadLy = ViewBindings.findChildViewById(rootView, id);
      if (dashItemInstructleadLy == null) {
        break missingId;
      }

      id = R.id.dash_item_perform_ly;
      LinearLayoutCompat dashItemPerformLy = ViewBindings.findChildViewById(rootView, id);
      if (dashItemPerformLy == null) {
        break missingId;
      }

      id = R.id.discussion_forum_imgbtn;
      AppCompatImageButton discussionForumImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (discussionForumImgbtn == null) {
        break missingId;
      }

      id = R.id.discussionLayout;
      LinearLayoutCompat discussionLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussionLayout == null) {
        break missingId;
      }

      id = R.id.discussionLayout_bg_layout;
      RippleEffectBackground discussionLayoutBgLayout = ViewBindings.findChildViewById(rootView, id);

      // A null here means no view with this ID exists under the root. A view of a different class
      // under the same ID would instead fail at the assignment with a ClassCastException, because
      // findChildViewById returns a generic type.
      id = R.id.donutProgress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inprogress_layout;
      ConstraintLayout inprogressLayout = ViewBindings.findChildViewById(rootView, id);
      if (inprogressLayout == null) {
        break missingId;
      }

      id = R.id.instructlead_imgbtn;
      AppCompatImageButton instructleadImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (instructleadImgbtn == null) {
        break missingId;
      }

      id = R.id.instructlead_imgbtn_bg_layout;
      RippleEffectBackground instructleadImgbtnBgLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_course;
      ShapeableImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      ConstraintLayout ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
        break missingId;
      }

      // Both play buttons are checked in turn, so a tree lacking both reports only iv_playicon,
      // the first of the two.
      id = R.id.iv_playicon;
      AppCompatButton ivPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon == null) {
        break missingId;
      }

      id = R.id.iv_playicon1;
      AppCompatButton ivPlayicon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.perform_imgbtn;
      AppCompatImageButton performImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (performImgbtn == null) {
        break missingId;
      }

      id = R.id.perform_imgbtn_bg_layout;
      RippleEffectBackground performImgbtnBgLayout = ViewBindings.findChildViewById(rootView, id);

      // Optional lookup. playStartButton and frameLayout share the FrameLayout type but come from
      // different IDs.
      id = R.id.play_start_button;
      FrameLayout playStartButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.qna_imgbtn;
      AppCompatImageButton qnaImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (qnaImgbtn == null) {
        break missingId;
      }

      id = R.id.qnaLayout;
      LinearLayoutCompat qnaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qnaLayout == null) {
        break missingId;
      }

      id = R.id.qna_layout_bg_layout;
      RippleEffectBackground qnaLayoutBgLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.qz_report_imgbtn;
      AppCompatImageButton qzReportImgbtn = ViewBindings.findChildViewById(rootView, id);
      if (qzReportImgbtn == null) {
        break missingId;
      }

      id = R.id.qz_report_layout;
      LinearLayoutCompat qzReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (qzReportLayout == null) {
        break missingId;
      }

      id = R.id.qz_report_layout_bg_layout;
      RippleEffectBackground qzReportLayoutBgLayout = ViewBindings.findChildViewById(rootView, id);

      // Both lists are required. bind only finds them and sets no adapter or layout manager, which
      // callers must supply before the lists show anything.
      id = R.id.rv_inprogress;
      RecyclerView rvInprogress = ViewBindings.findChildViewById(rootView, id);
      if (rvInprogress == null) {
        break missingId;
      }

      id = R.id.rv_recently_completed;
      RecyclerView rvRecentlyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyCompleted == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_assessment_report;
      AppCompatTextView tvAssessmentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentReport == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // tvCredit and tvCreditNumber are typed as plain TextView, unlike the AppCompatTextView
      // fields around them. Their declared types must agree with the class the lookup returns.
      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_credit_number;
      TextView tvCreditNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_discussion_forum;
      AppCompatTextView tvDiscussionForum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionForum == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_industry_talk;
      AppCompatTextView tvIndustryTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTalk == null) {
        break missingId;
      }

      id = R.id.tv_inprogress;
      AppCompatTextView tvInprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvInprogress == null) {
        break missingId;
      }

      id = R.id.tv_learner_progression;
      AppCompatTextView tvLearnerProgression = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerProgression == null) {
        break missingId;
      }

      id = R.id.tv_player_status;
      AppCompatTextView tvPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerStatus == null) {
        break missingId;
      }

      id = R.id.tv_progression;
      AppCompatTextView tvProgression = ViewBindings.findChildViewById(rootView, id);
      if (tvProgression == null) {
        break missingId;
      }

      id = R.id.tv_qna;
      AppCompatTextView tvQna = ViewBindings.findChildViewById(rootView, id);
      if (tvQna == null) {
        break missingId;
      }

      id = R.id.tv_qz_report;
      AppCompatTextView tvQzReport = ViewBindings.findChildViewById(rootView, id);
      if (tvQzReport == null) {
        break missingId;
      }

      id = R.id.tv_recently_completed;
      AppCompatTextView tvRecentlyCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyCompleted == null) {
        break missingId;
      }

      // Last check in the block. Reaching the return below means every required lookup found its
      // view.
      id = R.id.tv_weektxt;
      AppCompatTextView tvWeektxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWeektxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbors
      // share a type, such as the AppCompatTextView run at the end, so a swap would compile and
      // silently bind text to the wrong view.
      return new MyCourseRowBinding((LinearLayoutCompat) rootView, Course, assessmentLayout,
          assessmentLayoutBgLayout, assessmentReportImgbtn, clCreditScore, clDonutProgress,
          clpProgressbar, clpProgressbar1, courseItemLayout, courseprogressionImgbtn, creditScore,
          dashItemCourseprogressionLy, dashItemCourseprogressionLyBgLayout, dashItemInstructleadLy,
          dashItemPerformLy, discussionForumImgbtn, discussionLayout, discussionLayoutBgLayout,
          donutProgress, durationLayout, frameLayout, img, inprogressLayout, instructleadImgbtn,
          instructleadImgbtnBgLayout, ivCourse, ivLayout, ivPlayicon, ivPlayicon1, linearLayout2,
          performImgbtn, performImgbtnBgLayout, playStartButton, qnaImgbtn, qnaLayout,
          qnaLayoutBgLayout, qzReportImgbtn, qzReportLayout, qzReportLayoutBgLayout, rvInprogress,
          rvRecentlyCompleted, tvActivities, tvAssessmentReport, tvCourseName, tvCredit,
          tvCreditNumber, tvDiscussionForum, tvDuration, tvIndustryTalk, tvInprogress,
          tvLearnerProgression, tvPlayerStatus, tvProgression, tvQna, tvQzReport,
          tvRecentlyCompleted, tvWeektxt);
    }
    // getResourceName returns "package:type/entry". For example, a missing tv_weektxt gives
    // "com.valrolor.collegeconnect:id/tv_weektxt". It can only be reached with an ID taken from
    // R, which the resources can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than returning null. A caller's inflate or bind call never
    // yields a partly filled binding, and the failure surfaces at bind time, not at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
