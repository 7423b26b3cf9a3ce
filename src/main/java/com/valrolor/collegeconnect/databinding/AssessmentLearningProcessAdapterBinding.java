/*
 * Binds the assessment_learning_process_adapter layout, whose root is a CardView, to sixteen
 * fields. These are twelve required child views, three optional LinearLayoutCompat containers, and
 * the root card itself again as courseItemLayout. inflate and bind work as in the other bindings,
 * except that bind stores null for an absent container instead of throwing. Callers must
 * null-check the three *Layout fields, while every other field is guaranteed non-null once a
 * binding is returned.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.valrolor.collegeconnect.R;

public final class AssessmentLearningProcessAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so this field and getRoot always return one card.
   */
  @NonNull
  public final CardView courseItemLayout;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final AppCompatTextView donutProgressText;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSelflearning;

  @NonNull
  public final AppCompatTextView tvTopics;

  /**
   * Null when the bound tree has no view with id tv_topics_layout. The same holds for
   * tvTotaldurationLayout and tvWeeksLayout.
   */
  @Nullable
  public final LinearLayoutCompat tvTopicsLayout;

  @NonNull
  public final AppCompatTextView tvTopicsValue;

  @NonNull
  public final AppCompatTextView tvTotalduration;

  @Nullable
  public final LinearLayoutCompat tvTotaldurationLayout;

  @NonNull
  public final AppCompatTextView tvTotaldurationValue;

  @NonNull
  public final AppCompatTextView tvWeeks;

  @Nullable
  public final LinearLayoutCompat tvWeeksLayout;

  @NonNull
  public final AppCompatTextView tvWeeksValue;

  private AssessmentLearningProcessAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView courseItemLayout, @NonNull CardView cvInfo,
      @NonNull DonutProgress donutProgress, @NonNull AppCompatTextView donutProgressText,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvSelflearning, @NonNull AppCompatTextView tvTopics,
      @Nullable LinearLayoutCompat tvTopicsLayout, @NonNull AppCompatTextView tvTopicsValue,
      @NonNull AppCompatTextView tvTotalduration,
      @Nullable LinearLayoutCompat tvTotaldurationLayout,
      @NonNull AppCompatTextView tvTotaldurationValue, @NonNull AppCompatTextView tvWeeks,
      @Nullable LinearLayoutCompat tvWeeksLayout, @NonNull AppCompatTextView tvWeeksValue) {
    this.rootView = rootView;
    this.courseItemLayout = courseItemLayout;
    this.cvInfo = cvInfo;
    this.donutProgress = donutProgress;
    this.donutProgressText = donutProgressText;
    this.ivInfo = ivInfo;
    this.tvDescription = tvDescription;
    this.tvSelflearning = tvSelflearning;
    this.tvTopics = tvTopics;
    this.tvTopicsLayout = tvTopicsLayout;
    this.tvTopicsValue = tvTopicsValue;
    this.tvTotalduration = tvTotalduration;
    this.tvTotaldurationLayout = tvTotaldurationLayout;
    this.tvTotaldurationValue = tvTotaldurationValue;
    this.tvWeeks = tvWeeks;
    this.tvWeeksLayout = tvWeeksLayout;
    this.tvWeeksValue = tvWeeksValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentLearningProcessAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentLearningProcessAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.assessment_learning_process_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentLearningProcessAdapterBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id when the block is left.
    // The three *_layout views are optional and may be null.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root card cannot be found
      // by id and is taken by direct cast instead. A non-CardView root throws ClassCastException
      // here, before any child is looked up.
      CardView courseItemLayout = (CardView) rootView;

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.donut_progress;
      DonutProgress donutProgress = ViewBindings.findChildViewById(rootView, id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.donut_progress_text;
      AppCompatTextView donutProgressText = ViewBindings.findChildViewById(rootView, id);
      if (donutProgressText == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_selflearning;
      AppCompatTextView tvSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearning == null) {
        break missingId;
      }

      id = R.id.tv_topics;
      AppCompatTextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      // This lookup passes the id directly and skips the null check. id keeps the previous
      // required id, and bind simply continues when the container is absent. Because each later
      // required lookup sets id first, a later miss still reports its own id, never this
      // container's.
      LinearLayoutCompat tvTopicsLayout = ViewBindings.findChildViewById(rootView, R.id.tv_topics_layout);

      id = R.id.tv_topics_value;
      AppCompatTextView tvTopicsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicsValue == null) {
        break missingId;
      }

      id = R.id.tv_totalduration;
      AppCompatTextView tvTotalduration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalduration == null) {
        break missingId;
      }

      LinearLayoutCompat tvTotaldurationLayout = ViewBindings.findChildViewById(rootView, R.id.tv_totalduration_layout);

      id = R.id.tv_totalduration_value;
      AppCompatTextView tvTotaldurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaldurationValue == null) {
        break missingId;
      }

      id = R.id.tv_weeks;
      AppCompatTextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeks == null) {
        break missingId;
      }

      LinearLayoutCompat tvWeeksLayout = ViewBindings.findChildViewById(rootView, R.id.tv_weeks_layout);

      id = R.id.tv_weeks_value;
      AppCompatTextView tvWeeksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeksValue == null) {
        break missingId;
      }

      // The cast repeats the one made for courseItemLayout on the same object, so both constructor
      // arguments are the same card.
      return new AssessmentLearningProcessAdapterBinding((CardView) rootView, courseItemLayout,
          cvInfo, donutProgress, donutProgressText, ivInfo, tvDescription, tvSelflearning, tvTopics,
          tvTopicsLayout, tvTopicsValue, tvTotalduration, tvTotaldurationLayout,
          tvTotaldurationValue, tvWeeks, tvWeeksLayout, tvWeeksValue);
    }
    // Only the twelve required children can be named here; an absent container never reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
