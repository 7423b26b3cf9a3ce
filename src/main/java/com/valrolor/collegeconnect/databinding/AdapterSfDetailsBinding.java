/*
 * Gives typed access to the views of the adapter_sf_details layout: a divider, the root layout, an
 * inner ConstraintLayout and fifteen text views. The inflate overloads inflate that layout and
 * hand its root to bind, which resolves each view by id in a fixed order and reuses the root for
 * parentlayout instead of searching for it. Only a complete set reaches the private constructor,
 * and the first absent view aborts with a NullPointerException that names its id. An instance
 * therefore never holds a null field, and parentlayout and getRoot both return the same
 * ConstraintLayout.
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

public final class AdapterSfDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a caller can use only View methods on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Not looked up. bind assigns the root itself here, so changes made through this field also show
   * up on getRoot().
   */
  @NonNull
  public final ConstraintLayout parentlayout;

  /**
   * Found under R.id.tv_cardLayout_card and typed as a ConstraintLayout. A view of a different
   * class under that id fails the assignment in bind with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout tvCardLayoutCard;

  @NonNull
  public final AppCompatTextView tvCompletionlevelTitle;

  @NonNull
  public final AppCompatTextView tvCompletionlevelValue;

  @NonNull
  public final AppCompatTextView tvCorrectTitle;

  @NonNull
  public final AppCompatTextView tvCorrectValue;

  @NonNull
  public final AppCompatTextView tvGraded;

  @NonNull
  public final AppCompatTextView tvIncorrectTitle;

  @NonNull
  public final AppCompatTextView tvIncorrectValue;

  @NonNull
  public final AppCompatTextView tvKcTitle;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final AppCompatTextView tvQuestionValue;

  @NonNull
  public final AppCompatTextView tvSplTitle;

  @NonNull
  public final AppCompatTextView tvTimespentTitle;

  @NonNull
  public final AppCompatTextView tvTimespentValue;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final AppCompatTextView tvTopicValue;

  /**
   * Private, so only bind builds instances. It does so after checking every view it passes in, and
   * it passes the root twice, as rootView and as parentlayout.
   */
  private AdapterSfDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull ConstraintLayout parentlayout, @NonNull ConstraintLayout tvCardLayoutCard,
      @NonNull AppCompatTextView tvCompletionlevelTitle,
      @NonNull AppCompatTextView tvCompletionlevelValue, @NonNull AppCompatTextView tvCorrectTitle,
      @NonNull AppCompatTextView tvCorrectValue, @NonNull AppCompatTextView tvGraded,
      @NonNull AppCompatTextView tvIncorrectTitle, @NonNull AppCompatTextView tvIncorrectValue,
      @NonNull AppCompatTextView tvKcTitle, @NonNull AppCompatTextView tvQuestionTitle,
      @NonNull AppCompatTextView tvQuestionValue, @NonNull AppCompatTextView tvSplTitle,
      @NonNull AppCompatTextView tvTimespentTitle, @NonNull AppCompatTextView tvTimespentValue,
      @NonNull AppCompatTextView tvTopicTitle, @NonNull AppCompatTextView tvTopicValue) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.parentlayout = parentlayout;
    this.tvCardLayoutCard = tvCardLayoutCard;
    this.tvCompletionlevelTitle = tvCompletionlevelTitle;
    this.tvCompletionlevelValue = tvCompletionlevelValue;
    this.tvCorrectTitle = tvCorrectTitle;
    this.tvCorrectValue = tvCorrectValue;
    this.tvGraded = tvGraded;
    this.tvIncorrectTitle = tvIncorrectTitle;
    this.tvIncorrectValue = tvIncorrectValue;
    this.tvKcTitle = tvKcTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionValue = tvQuestionValue;
    this.tvSplTitle = tvSplTitle;
    this.tvTimespentTitle = tvTimespentTitle;
    this.tvTimespentValue = tvTimespentValue;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicValue = tvTopicValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container-derived LayoutParams are created and the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the LayoutParams here. The inflater never attaches, and
    // addView below does so once when requested.
    View root = inflater.inflate(R.layout.adapter_sf_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSfDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The return inside the block is the only way out on success, so the lines after the block run
    // only when some lookup broke out early.
    missingId: {
      id = R.id.divider_line;
      // findChildViewById looks only at views below the root and returns null when none carries
      // the id, which each check below relies on.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused by cast. This step therefore cannot
      // report a missing id and fails only with ClassCastException when the root is another layout
      // type.
      ConstraintLayout parentlayout = (ConstraintLayout) rootView;

      id = R.id.tv_cardLayout_card;
      ConstraintLayout tvCardLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLayoutCard == null) {
        break missingId;
      }

      id = R.id.tv_completionlevel_title;
      AppCompatTextView tvCompletionlevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionlevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_completionlevel_value;
      AppCompatTextView tvCompletionlevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionlevelValue == null) {
        break missingId;
      }

      id = R.id.tv_correct_title;
      AppCompatTextView tvCorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct_value;
      AppCompatTextView tvCorrectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectValue == null) {
        break missingId;
      }

      id = R.id.tv_graded;
      AppCompatTextView tvGraded = ViewBindings.findChildViewById(rootView, id);
      if (tvGraded == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_title;
      AppCompatTextView tvIncorrectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectTitle == null) {
        break missingId;
      }

      id = R.id.tv_incorrect_value;
      AppCompatTextView tvIncorrectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectValue == null) {
        break missingId;
      }

      id = R.id.tv_kc_title;
      AppCompatTextView tvKcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_value;
      AppCompatTextView tvQuestionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionValue == null) {
        break missingId;
      }

      id = R.id.tv_spl_title;
      AppCompatTextView tvSplTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSplTitle == null) {
        break missingId;
      }

      id = R.id.tv_timespent_title;
      AppCompatTextView tvTimespentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimespentTitle == null) {
        break missingId;
      }

      id = R.id.tv_timespent_value;
      AppCompatTextView tvTimespentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimespentValue == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_value;
      AppCompatTextView tvTopicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicValue == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as parentlayout, which the cast above
      // already checked.
      return new AdapterSfDetailsBinding((ConstraintLayout) rootView, dividerLine, parentlayout,
          tvCardLayoutCard, tvCompletionlevelTitle, tvCompletionlevelValue, tvCorrectTitle,
          tvCorrectValue, tvGraded, tvIncorrectTitle, tvIncorrectValue, tvKcTitle, tvQuestionTitle,
          tvQuestionValue, tvSplTitle, tvTimespentTitle, tvTimespentValue, tvTopicTitle,
          tvTopicValue);
    }
    // Example: if tv_kc_title is the first absent view, nine lookups succeed and the tenth breaks
    // with id equal to R.id.tv_kc_title. The message then ends with a resource name of the form
    // package:id/tv_kc_title.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the earliest in lookup order is named. The next one
    // surfaces only after that one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
