/*
 * Wraps the views of the dialog_assessment_score layout in typed final fields so callers reach
 * them without repeated lookups. An instance comes only from inflate or bind: inflate turns the
 * layout resource into a view tree and hands its root to bind. bind finds each of the twenty child
 * views by id and passes them, with the root, to the private constructor. Once built, the object
 * only holds these references and keeps no other state. If any of the twenty ids is absent from
 * the tree, bind throws instead of returning a partly filled binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class DialogAssessmentScoreBinding implements ViewBinding {
  /**
   * Held as a plain View rather than a narrower layout type because bind passes the root through
   * without a cast, so a root of any view type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every public field here, this is set once in the constructor and is non-null, since bind
   * returns only after each lookup has succeeded.
   */
  @NonNull
  public final ProgressBar clpProgressbar;

  @NonNull
  public final ProgressBar clpProgressbarProject;

  @NonNull
  public final CardView cvLearningProcessScore;

  @NonNull
  public final CardView cvProjectScore;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout projectLayout;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView; it only exposes the
   * reference.
   */
  @NonNull
  public final RecyclerView rvAssessmentScore;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final AppCompatTextView tvAssessmentScore;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountProject;

  @NonNull
  public final AppCompatTextView tvFinalScoreCalculation;

  @NonNull
  public final AppCompatTextView tvFinalScoreCalculationValue;

  @NonNull
  public final AppCompatTextView tvFinalScoreCalculationValueReal;

  @NonNull
  public final AppCompatTextView tvLearningProcessScore;

  @NonNull
  public final AppCompatTextView tvProjectScore;

  @NonNull
  public final AppCompatTextView tvSfProjectScore;

  @NonNull
  public final AppCompatTextView tvSfProjectScoreValue;

  @NonNull
  public final AppCompatTextView tvSfQaScore;

  @NonNull
  public final AppCompatTextView tvSfQaScoreValue;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; the constructor just stores each reference.
   */
  private DialogAssessmentScoreBinding(@NonNull View rootView,
      @NonNull ProgressBar clpProgressbar, @NonNull ProgressBar clpProgressbarProject,
      @NonNull CardView cvLearningProcessScore, @NonNull CardView cvProjectScore,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout projectLayout,
      @NonNull RecyclerView rvAssessmentScore, @NonNull LinearLayout scoreLayout,
      @NonNull AppCompatTextView tvAssessmentScore, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvCountProject,
      @NonNull AppCompatTextView tvFinalScoreCalculation,
      @NonNull AppCompatTextView tvFinalScoreCalculationValue,
      @NonNull AppCompatTextView tvFinalScoreCalculationValueReal,
      @NonNull AppCompatTextView tvLearningProcessScore,
      @NonNull AppCompatTextView tvProjectScore, @NonNull AppCompatTextView tvSfProjectScore,
      @NonNull AppCompatTextView tvSfProjectScoreValue, @NonNull AppCompatTextView tvSfQaScore,
      @NonNull AppCompatTextView tvSfQaScoreValue) {
    this.rootView = rootView;
    this.clpProgressbar = clpProgressbar;
    this.clpProgressbarProject = clpProgressbarProject;
    this.cvLearningProcessScore = cvLearningProcessScore;
    this.cvProjectScore = cvProjectScore;
    this.ivClose = ivClose;
    this.projectLayout = projectLayout;
    this.rvAssessmentScore = rvAssessmentScore;
    this.scoreLayout = scoreLayout;
    this.tvAssessmentScore = tvAssessmentScore;
    this.tvCount = tvCount;
    this.tvCountProject = tvCountProject;
    this.tvFinalScoreCalculation = tvFinalScoreCalculation;
    this.tvFinalScoreCalculationValue = tvFinalScoreCalculationValue;
    this.tvFinalScoreCalculationValueReal = tvFinalScoreCalculationValueReal;
    this.tvLearningProcessScore = tvLearningProcessScore;
    this.tvProjectScore = tvProjectScore;
    this.tvSfProjectScore = tvSfProjectScore;
    this.tvSfProjectScoreValue = tvSfProjectScoreValue;
    this.tvSfQaScore = tvSfQaScore;
    this.tvSfQaScoreValue = tvSfQaScoreValue;
  }

  /**
   * Returns the root that was passed to bind, as the ViewBinding contract requires; every public
   * field refers to a view beneath it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogAssessmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogAssessmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build layout parameters
    // for the root. It still returns the inflated root itself, which bind needs; LayoutInflater
    // would return the parent instead if it attached here.
    View root = inflater.inflate(R.layout.dialog_assessment_score, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, since it only looks up views and does no
   * inflation itself.
   */
  @NonNull
  public static DialogAssessmentScoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the throw below.
    int id;
    // The labeled block lets any failed lookup leave with break, which skips the return and falls
    // through to the error code while id keeps the value of the lookup that failed. For example,
    // if tv_count is missing, the first nine lookups succeed, id holds R.id.tv_count at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.clp_progressbar;
      ProgressBar clpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbar == null) {
        break missingId;
      }

      id = R.id.clp_progressbar_project;
      ProgressBar clpProgressbarProject = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbarProject == null) {
        break missingId;
      }

      id = R.id.cv_learning_process_score;
      CardView cvLearningProcessScore = ViewBindings.findChildViewById(rootView, id);
      if (cvLearningProcessScore == null) {
        break missingId;
      }

      id = R.id.cv_project_score;
      CardView cvProjectScore = ViewBindings.findChildViewById(rootView, id);
      if (cvProjectScore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.projectLayout;
      LinearLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.rv_assessment_score;
      RecyclerView rvAssessmentScore = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessmentScore == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_assessment_score;
      AppCompatTextView tvAssessmentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentScore == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_project;
      AppCompatTextView tvCountProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProject == null) {
        break missingId;
      }

      id = R.id.tv_final_score_calculation;
      AppCompatTextView tvFinalScoreCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScoreCalculation == null) {
        break missingId;
      }

      id = R.id.tv_final_score_calculation_value;
      AppCompatTextView tvFinalScoreCalculationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScoreCalculationValue == null) {
        break missingId;
      }

      id = R.id.tv_final_score_calculation_value_real;
      AppCompatTextView tvFinalScoreCalculationValueReal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScoreCalculationValueReal == null) {
        break missingId;
      }

      id = R.id.tv_learning_process_score;
      AppCompatTextView tvLearningProcessScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningProcessScore == null) {
        break missingId;
      }

      id = R.id.tv_project_score;
      AppCompatTextView tvProjectScore = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectScore == null) {
        break missingId;
      }

      id = R.id.tv_sfProjectScore;
      AppCompatTextView tvSfProjectScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSfProjectScore == null) {
        break missingId;
      }

      id = R.id.tv_sf_project_score_value;
      AppCompatTextView tvSfProjectScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSfProjectScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_sf_qa_score;
      AppCompatTextView tvSfQaScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSfQaScore == null) {
        break missingId;
      }

      id = R.id.tv_sf_qa_score_value;
      AppCompatTextView tvSfQaScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSfQaScoreValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogAssessmentScoreBinding(rootView, clpProgressbar, clpProgressbarProject,
          cvLearningProcessScore, cvProjectScore, ivClose, projectLayout, rvAssessmentScore,
          scoreLayout, tvAssessmentScore, tvCount, tvCountProject, tvFinalScoreCalculation,
          tvFinalScoreCalculationValue, tvFinalScoreCalculationValueReal, tvLearningProcessScore,
          tvProjectScore, tvSfProjectScore, tvSfProjectScoreValue, tvSfQaScore, tvSfQaScoreValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, so the crash identifies
    // the layout view that could not be found rather than surfacing later as an unexplained null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
