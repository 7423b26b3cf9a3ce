/*
 * Binds the dialog_assessment_qna_calc layout, which holds a close icon, a RecyclerView and four
 * text views. inflate builds the tree and passes it to bind. bind checks the six ids in order and
 * either constructs the binding or throws with the first missing id's name. The root is kept as a
 * plain View with no cast, so the layout's top element may be of any type.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class DialogAssessmentQnaCalcBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns whatever element tops the layout and bind never needs to
   * cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvAssessmentQnacalc;

  @NonNull
  public final AppCompatTextView tvLearningProcessScore;

  @NonNull
  public final AppCompatTextView tvNoofquestions;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvScore;

  private DialogAssessmentQnaCalcBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvAssessmentQnacalc,
      @NonNull AppCompatTextView tvLearningProcessScore, @NonNull AppCompatTextView tvNoofquestions,
      @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAssessmentQnacalc = rvAssessmentQnacalc;
    this.tvLearningProcessScore = tvLearningProcessScore;
    this.tvNoofquestions = tvNoofquestions;
    this.tvPercentage = tvPercentage;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssessmentQnaCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssessmentQnaCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so root is the inflated layout's top view; a given parent only
    // shapes its layout params until it is added below.
    View root = inflater.inflate(R.layout.dialog_assessment_qna_calc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssessmentQnaCalcBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of these six lookups fixes which id the error names when several are missing.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_assessment_qnacalc;
      RecyclerView rvAssessmentQnacalc = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessmentQnacalc == null) {
        break missingId;
      }

      id = R.id.tv_learning_process_score;
      AppCompatTextView tvLearningProcessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningProcessScore == null) {
        break missingId;
      }

      id = R.id.tv_noofquestions;
      AppCompatTextView tvNoofquestions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoofquestions == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all six required views were found, so every field of the new binding is
      // non-null.
      return new DialogAssessmentQnaCalcBinding(rootView, ivClose, rvAssessmentQnacalc,
          tvLearningProcessScore, tvNoofquestions, tvPercentage, tvScore);
    }
    // id holds the first required id that was not found, e.g.
    // "com.valrolor.collegeconnect:id/iv_close" if the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
