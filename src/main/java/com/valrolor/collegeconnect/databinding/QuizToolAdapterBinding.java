/*
 * Holds one inflated R.layout.quiz_tool_adapter tree and exposes its twenty-one required
 * descendants as public final fields, from layout containers and divider views to buttons and text
 * views. The inflate methods create the tree and pass its root to bind. bind resolves every ID in
 * a fixed order, casts the root to ConstraintLayout and hands everything to the private
 * constructor. A missing ID stops the whole bind with an exception, so either all twenty-one
 * fields are filled or no object exists. The instance only holds references and keeps no other
 * state.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class QuizToolAdapterBinding implements ViewBinding {
  /**
   * The outer container; distinct from constraintLayoutTop and cvBottomlayout, which are
   * ConstraintLayouts found inside it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrowlayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final ConstraintLayout cvBottomlayout;

  @NonNull
  public final CardView cvContentlayout;

  /**
   * Declared as plain View, so any widget class placed under this ID binds without a type
   * mismatch.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final AppCompatImageButton ivDownArrow;

  @NonNull
  public final AppCompatImageView ivProjectgroup;

  @NonNull
  public final AppCompatButton launchBtn;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView quizid;

  @NonNull
  public final AppCompatTextView tvActivityenddate;

  @NonNull
  public final AppCompatTextView tvActivitystartdate;

  @NonNull
  public final AppCompatTextView tvClassfication;

  @NonNull
  public final AppCompatTextView tvColorstatus;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCourseTittle;

  @NonNull
  public final AppCompatTextView tvCourseTopics;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvTittle2;

  /**
   * Parameter order mirrors the field list. bind must pass arguments in exactly this order, since
   * many share the type AppCompatTextView and a swap would still compile.
   */
  private QuizToolAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout arrowlayout, @NonNull ConstraintLayout constraintLayoutTop,
      @NonNull ConstraintLayout cvBottomlayout, @NonNull CardView cvContentlayout,
      @NonNull View horizontalLine, @NonNull View horizontalLine1,
      @NonNull AppCompatImageButton ivDownArrow, @NonNull AppCompatImageView ivProjectgroup,
      @NonNull AppCompatButton launchBtn, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatTextView quizid, @NonNull AppCompatTextView tvActivityenddate,
      @NonNull AppCompatTextView tvActivitystartdate, @NonNull AppCompatTextView tvClassfication,
      @NonNull AppCompatTextView tvColorstatus, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCourseTittle, @NonNull AppCompatTextView tvCourseTopics,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvTittle,
      @NonNull AppCompatTextView tvTittle2) {
    this.rootView = rootView;
    this.arrowlayout = arrowlayout;
    this.constraintLayoutTop = constraintLayoutTop;
    this.cvBottomlayout = cvBottomlayout;
    this.cvContentlayout = cvContentlayout;
    this.horizontalLine = horizontalLine;
    this.horizontalLine1 = horizontalLine1;
    this.ivDownArrow = ivDownArrow;
    this.ivProjectgroup = ivProjectgroup;
    this.launchBtn = launchBtn;
    this.linearLayout3 = linearLayout3;
    this.quizid = quizid;
    this.tvActivityenddate = tvActivityenddate;
    this.tvActivitystartdate = tvActivitystartdate;
    this.tvClassfication = tvClassfication;
    this.tvColorstatus = tvColorstatus;
    this.tvContent = tvContent;
    this.tvCourseTittle = tvCourseTittle;
    this.tvCourseTopics = tvCourseTopics;
    this.tvScore = tvScore;
    this.tvTittle = tvTittle;
    this.tvTittle2 = tvTittle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizToolAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then owns placing
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizToolAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.quiz_tool_adapter, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizToolAdapterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it identifies the failing
    // child.
    int id;
    missingId: {
      // Lookups are checked in this order and the first null wins. If both quizid and tv_score are
      // missing, only quizid is reported because it is searched earlier.
      id = R.id.arrowlayout;
      FrameLayout arrowlayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowlayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_top;
      ConstraintLayout constraintLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTop == null) {
        break missingId;
      }

      id = R.id.cv_bottomlayout;
      ConstraintLayout cvBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomlayout == null) {
        break missingId;
      }

      id = R.id.cv_contentlayout;
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      // Even for a plain View the lookup must succeed; the null check is the same as for typed
      // widgets.
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line1;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      AppCompatImageButton ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_projectgroup;
      AppCompatImageView ivProjectgroup = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectgroup == null) {
        break missingId;
      }

      // As with every step, a view of the wrong class under this ID throws ClassCastException on
      // assignment instead of reaching the null check.
      id = R.id.launchBtn;
      AppCompatButton launchBtn = ViewBindings.findChildViewById(rootView, id);
      if (launchBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.quizid;
      AppCompatTextView quizid = ViewBindings.findChildViewById(rootView, id);
      if (quizid == null) {
        break missingId;
      }

      id = R.id.tv_activityenddate;
      AppCompatTextView tvActivityenddate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityenddate == null) {
        break missingId;
      }

      id = R.id.tv_activitystartdate;
      AppCompatTextView tvActivitystartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitystartdate == null) {
        break missingId;
      }

      id = R.id.tv_classfication;
      AppCompatTextView tvClassfication = ViewBindings.findChildViewById(rootView, id);
      if (tvClassfication == null) {
        break missingId;
      }

      id = R.id.tv_colorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorstatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_tittle;
      AppCompatTextView tvCourseTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTittle == null) {
        break missingId;
      }

      id = R.id.tv_course_topics;
      AppCompatTextView tvCourseTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTopics == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_tittle2;
      AppCompatTextView tvTittle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle2 == null) {
        break missingId;
      }

      // Only reached after all twenty-one lookups succeed; the root cast then requires the
      // layout's top element to be a ConstraintLayout.
      return new QuizToolAdapterBinding((ConstraintLayout) rootView, arrowlayout,
          constraintLayoutTop, cvBottomlayout, cvContentlayout, horizontalLine, horizontalLine1,
          ivDownArrow, ivProjectgroup, launchBtn, linearLayout3, quizid, tvActivityenddate,
          tvActivitystartdate, tvClassfication, tvColorstatus, tvContent, tvCourseTittle,
          tvCourseTopics, tvScore, tvTittle, tvTittle2);
    }
    // Converts the recorded int ID into its resource name, such as one ending in id/tv_score, so
    // the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind can rely on its non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
