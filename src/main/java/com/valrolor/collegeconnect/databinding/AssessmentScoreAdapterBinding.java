/*
 * Holds typed references to the views of the assessment_score_adapter layout, whose root is a
 * CardView. Both inflate overloads create that layout without attaching it, add it to the parent
 * only on request, and pass the root to bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when every lookup succeeds, otherwise it throws naming the
 * first absent view. The root card is stored twice, as the private root and as
 * cvLearningProcessScore, and the private constructor means instances come only from bind or
 * inflate.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/**
 * Every field is final and set once; after a successful bind none of them is null.
 */
public final class AssessmentScoreAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar clpProgressbar;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final CardView cvLearningProcessScore;

  @NonNull
  public final LinearLayout rawscoreLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSfQaScore;

  @NonNull
  public final AppCompatTextView tvSfQaScoreValue;

  @NonNull
  public final AppCompatTextView tvSfRawScore;

  @NonNull
  public final AppCompatTextView tvSfRawScoreValue;

  private AssessmentScoreAdapterBinding(@NonNull CardView rootView,
      @NonNull ProgressBar clpProgressbar, @NonNull CardView cvLearningProcessScore,
      @NonNull LinearLayout rawscoreLayout, @NonNull LinearLayout scoreLayout,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSfQaScore, @NonNull AppCompatTextView tvSfQaScoreValue,
      @NonNull AppCompatTextView tvSfRawScore, @NonNull AppCompatTextView tvSfRawScoreValue) {
    this.rootView = rootView;
    this.clpProgressbar = clpProgressbar;
    this.cvLearningProcessScore = cvLearningProcessScore;
    this.rawscoreLayout = rawscoreLayout;
    this.scoreLayout = scoreLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSfQaScore = tvSfQaScore;
    this.tvSfQaScoreValue = tvSfQaScoreValue;
    this.tvSfRawScore = tvSfRawScore;
    this.tvSfRawScoreValue = tvSfRawScoreValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssessmentScoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssessmentScoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout's own root, never the
    // parent, which bind requires; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.assessment_score_adapter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssessmentScoreAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that on failure it still names the missing view; for
      // example, if tv_name is absent the block exits with id equal to R.id.tv_name and the
      // message names that resource.
      id = R.id.cl_progressbar;
      ProgressBar clpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; because this view is not searched
      // for, it can never be the reported missing id.
      CardView cvLearningProcessScore = (CardView) rootView;

      id = R.id.rawscoreLayout;
      LinearLayout rawscoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rawscoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sf_qaScore;
      AppCompatTextView tvSfQaScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSfQaScore == null) {
        break missingId;
      }

      id = R.id.tv_sf_qaScore_value;
      AppCompatTextView tvSfQaScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSfQaScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sf_raw_score;
      AppCompatTextView tvSfRawScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSfRawScore == null) {
        break missingId;
      }

      id = R.id.tv_sf_raw_score_value;
      AppCompatTextView tvSfRawScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSfRawScoreValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups above returned a view.
      return new AssessmentScoreAdapterBinding((CardView) rootView, clpProgressbar,
          cvLearningProcessScore, rawscoreLayout, scoreLayout, tvCount, tvName, tvSfQaScore,
          tvSfQaScoreValue, tvSfRawScore, tvSfRawScoreValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message,
    // and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
