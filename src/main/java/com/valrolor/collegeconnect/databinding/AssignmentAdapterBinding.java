/*
 * Holds typed references to the fourteen child views of the assignment_adapter layout under its
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind looks the
 * children up by ID in a fixed order, stops at the first required one it cannot find, and throws
 * with that view's resource name. img is the one child allowed to be missing, so it is the only
 * field that can hold null and callers must check it before use. Fields are final and set once by
 * the private constructor.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AssignmentAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrowlayout;

  @NonNull
  public final ConstraintLayout cvBottomlayout;

  @NonNull
  public final CardView cvContentlayout;

  /**
   * Null whenever the inflated tree has no view with R.id.img; the other fields are never null
   * once bind returns.
   */
  @Nullable
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageButton ivDownArrow;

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
  public final AppCompatTextView tvGraded;

  @NonNull
  public final AppCompatTextView tvOutcome;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  /**
   * Private, so bind is the only path that creates an instance, and apart from img it passes only
   * values it has checked for null.
   */
  private AssignmentAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout arrowlayout, @NonNull ConstraintLayout cvBottomlayout,
      @NonNull CardView cvContentlayout, @Nullable AppCompatImageView img,
      @NonNull AppCompatImageButton ivDownArrow, @NonNull AppCompatTextView tvActivityenddate,
      @NonNull AppCompatTextView tvActivitystartdate, @NonNull AppCompatTextView tvClassfication,
      @NonNull AppCompatTextView tvColorstatus, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvGraded, @NonNull AppCompatTextView tvOutcome,
      @NonNull AppCompatTextView tvTittle, @NonNull AppCompatTextView tvTotalScore) {
    this.rootView = rootView;
    this.arrowlayout = arrowlayout;
    this.cvBottomlayout = cvBottomlayout;
    this.cvContentlayout = cvContentlayout;
    this.img = img;
    this.ivDownArrow = ivDownArrow;
    this.tvActivityenddate = tvActivityenddate;
    this.tvActivitystartdate = tvActivitystartdate;
    this.tvClassfication = tvClassfication;
    this.tvColorstatus = tvColorstatus;
    this.tvContent = tvContent;
    this.tvGraded = tvGraded;
    this.tvOutcome = tvOutcome;
    this.tvTittle = tvTittle;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled below rather than by the inflater. When the inflater attaches, it
    // returns the parent instead of the inflated view, so this way bind always runs on the
    // layout's own root.
    View root = inflater.inflate(R.layout.assignment_adapter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup assigns id first, so a break carries the missing view's ID out to the
    // throw; reaching the return means all thirteen required children were found.
    missingId: {
      id = R.id.arrowlayout;
      FrameLayout arrowlayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowlayout == null) {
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

      // Optional view: may be absent in some layout variants
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);

      // The img lookup does not write id, so a missing img never breaks out and never shows up in
      // the error message; id is set again here for the next required view.
      id = R.id.iv_down_arrow;
      AppCompatImageButton ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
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

      id = R.id.tv_graded;
      AppCompatTextView tvGraded = ViewBindings.findChildViewById(rootView, id);
      if (tvGraded == null) {
        break missingId;
      }

      id = R.id.tv_outcome;
      AppCompatTextView tvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcome == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_totalScore;
      AppCompatTextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // only after every lookup has succeeded.
      return new AssignmentAdapterBinding((ConstraintLayout) rootView, arrowlayout,
          cvBottomlayout, cvContentlayout, img, ivDownArrow, tvActivityenddate,
          tvActivitystartdate, tvClassfication, tvColorstatus, tvContent, tvGraded, tvOutcome,
          tvTittle, tvTotalScore);
    }
    // Builds the message from the resource name of the last ID set, e.g.
    // "com.valrolor.collegeconnect:id/tv_outcome".
    String missingId = rootView.getResources().getResourceName(id);
    // If both tv_content and tv_outcome are missing, only tv_content is named, because the search
    // stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
