/*
 * Wraps an inflated sf_layout_details view tree with a ConstraintLayout root and exposes the root
 * and seventeen children as final fields. The children are a ProgressBar, a DonutProgress, two
 * plain View lines, an image button and text views, several of them in title and value pairs.
 * inflate builds the tree and hands it to bind, which finds each child by id in field order and
 * calls the private constructor only after all of them are found. If any child id is absent, bind
 * throws a NullPointerException naming the first missing one, and no binding is returned.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.valrolor.collegeconnect.R;

public final class SfLayoutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar clpProgressbar;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * horizontalLine.
   */
  @NonNull
  public final View dividerLine;

  /**
   * The lookup casts whatever view carries this id to DonutProgress, so a view of another type
   * there throws a ClassCastException.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final AppCompatTextView donutProgressText;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageButton ivArrow;

  @NonNull
  public final ConstraintLayout parentlayout;

  @NonNull
  public final AppCompatTextView tvKnowledgecheckTitle;

  @NonNull
  public final AppCompatTextView tvKnowledgecheckValue;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvModuleTitle;

  @NonNull
  public final AppCompatTextView tvSubmoduleName;

  @NonNull
  public final AppCompatTextView tvTimespentTitle;

  @NonNull
  public final AppCompatTextView tvTimespentValue;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final AppCompatTextView tvTopicValue;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWeekValue;

  /**
   * Private; bind passes the arguments in field order and they are stored unchanged, with rootView
   * and parentlayout being the same view.
   */
  private SfLayoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar clpProgressbar, @NonNull View dividerLine,
      @NonNull DonutProgress donutProgress, @NonNull AppCompatTextView donutProgressText,
      @NonNull View horizontalLine, @NonNull AppCompatImageButton ivArrow,
      @NonNull ConstraintLayout parentlayout, @NonNull AppCompatTextView tvKnowledgecheckTitle,
      @NonNull AppCompatTextView tvKnowledgecheckValue, @NonNull AppCompatTextView tvModule,
      @NonNull AppCompatTextView tvModuleTitle, @NonNull AppCompatTextView tvSubmoduleName,
      @NonNull AppCompatTextView tvTimespentTitle, @NonNull AppCompatTextView tvTimespentValue,
      @NonNull AppCompatTextView tvTopicTitle, @NonNull AppCompatTextView tvTopicValue,
      @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvWeekValue) {
    this.rootView = rootView;
    this.clpProgressbar = clpProgressbar;
    this.dividerLine = dividerLine;
    this.donutProgress = donutProgress;
    this.donutProgressText = donutProgressText;
    this.horizontalLine = horizontalLine;
    this.ivArrow = ivArrow;
    this.parentlayout = parentlayout;
    this.tvKnowledgecheckTitle = tvKnowledgecheckTitle;
    this.tvKnowledgecheckValue = tvKnowledgecheckValue;
    this.tvModule = tvModule;
    this.tvModuleTitle = tvModuleTitle;
    this.tvSubmoduleName = tvSubmoduleName;
    this.tvTimespentTitle = tvTimespentTitle;
    this.tvTimespentValue = tvTimespentValue;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicValue = tvTopicValue;
    this.tvWeek = tvWeek;
    this.tvWeekValue = tvWeekValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfLayoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated ConstraintLayout and not the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.sf_layout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfLayoutDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The chain runs from clp_progressbar to tv_week_value, and each failure leaves id at the
      // view just tried. So with clp_progressbar and divider_line found but donut_progress absent,
      // the error names donut_progress.
      id = R.id.clp_progressbar;
      ProgressBar clpProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (clpProgressbar == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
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

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after six
      // children were already found.
      ConstraintLayout parentlayout = (ConstraintLayout) rootView;

      id = R.id.tv_knowledgecheck_title;
      AppCompatTextView tvKnowledgecheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgecheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_knowledgecheck_value;
      AppCompatTextView tvKnowledgecheckValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgecheckValue == null) {
        break missingId;
      }

      id = R.id.tv_module;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      AppCompatTextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_submodule_name;
      AppCompatTextView tvSubmoduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmoduleName == null) {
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

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_value;
      AppCompatTextView tvWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekValue == null) {
        break missingId;
      }

      // rootView is cast again here, which cannot fail because the same cast already succeeded for
      // parentlayout.
      return new SfLayoutDetailsBinding((ConstraintLayout) rootView, clpProgressbar, dividerLine,
          donutProgress, donutProgressText, horizontalLine, ivArrow, parentlayout,
          tvKnowledgecheckTitle, tvKnowledgecheckValue, tvModule, tvModuleTitle, tvSubmoduleName,
          tvTimespentTitle, tvTimespentValue, tvTopicTitle, tvTopicValue, tvWeek, tvWeekValue);
    }
    // getResourceName turns the int id back into its package:id/entry form, so the message carries
    // a readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
