/*
 * Binds the assessment_qna_calc_adapter layout, rooted at a ConstraintLayout, to three required
 * AppCompatTextView children: tvNoofquestions, tvPercentage and tvScore. inflate creates the tree
 * and passes it to bind. bind looks the three children up in that order and either returns the
 * binding or throws naming the first missing id.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AssessmentQnaCalcAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoofquestions;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvScore;

  private AssessmentQnaCalcAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNoofquestions, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.tvNoofquestions = tvNoofquestions;
    this.tvPercentage = tvPercentage;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentQnaCalcAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentQnaCalcAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.assessment_qna_calc_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentQnaCalcAdapterBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id when the block is left.
    int id;
    missingId: {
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

      // All three arguments share one type, so swapping two would compile but bind a field to the
      // wrong view. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AssessmentQnaCalcAdapterBinding((ConstraintLayout) rootView, tvNoofquestions,
          tvPercentage, tvScore);
    }
    // For example, if tv_percentage is absent, tv_score is never searched and the message names
    // tv_percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
