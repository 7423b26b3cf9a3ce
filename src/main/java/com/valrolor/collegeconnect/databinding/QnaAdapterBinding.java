/*
 * Maps the qna_adapter layout onto eight typed text views under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which resolves every text view by id and hands them
 * all to the private constructor in one call. All eight are required: the first lookup that
 * returns null stops construction and raises an exception naming that id. A returned holder
 * therefore never has a null field.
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

/**
 * A view binding representation of qna_adapter.xml
 */
public final class QnaAdapterBinding implements ViewBinding {
  /**
   * Unlike in the card layouts, the root is not repeated among the public fields; only getRoot
   * exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvAnswerDate;

  @NonNull
  public final AppCompatTextView tvAnswerStatus;

  @NonNull
  public final AppCompatTextView tvLearnerName;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionCount;

  @NonNull
  public final AppCompatTextView tvQuestionDate;

  private QnaAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView separator,
      @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvAnswerDate,
      @NonNull AppCompatTextView tvAnswerStatus, @NonNull AppCompatTextView tvLearnerName,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvQuestionCount,
      @NonNull AppCompatTextView tvQuestionDate) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvLearnerName = tvLearnerName;
    this.tvQuestion = tvQuestion;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionDate = tvQuestionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root for bind, while
    // parent still supplies layout parameters. Attachment is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qna_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaAdapterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups follow the order separator, tv_answer, tv_answer_date, tv_answer_status,
      // tv_learnerName, tv_question, tv_question_count, tv_question_date. Because id is reassigned
      // just before each one, the break leaves the failing id in it. If both tv_answer and
      // tv_question were missing, only tv_answer is reported, since the block exits at the first
      // null.
      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_date;
      AppCompatTextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tv_answer_status;
      AppCompatTextView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_learnerName;
      AppCompatTextView tvLearnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnerName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      AppCompatTextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_question_date;
      AppCompatTextView tvQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all eight lookups succeeded.
      return new QnaAdapterBinding((ConstraintLayout) rootView, separator, tvAnswer, tvAnswerDate,
          tvAnswerStatus, tvLearnerName, tvQuestion, tvQuestionCount, tvQuestionDate);
    }
    // getResourceName yields the package:type/entry name, for example one ending in
    // id/tv_learnerName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
