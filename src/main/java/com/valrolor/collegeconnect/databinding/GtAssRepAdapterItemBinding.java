/*
 * Binds the views of one item layout whose root is a ConstraintLayout, using the same
 * inflate-then-bind path. bind looks up ten required children by ID before the private constructor
 * stores them. One more field, parentlayout, is not looked up: it is the root itself and is the
 * same object that getRoot returns. GtAssessSlAdapterBinding also uses this class as a nested
 * binding and passes it an included sub-view rather than a freshly inflated root.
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

public final class GtAssRepAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar clpProgressbar;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View dividerLine;

  /**
   * DonutProgress comes from the circleprogress library, not from the platform or AndroidX.
   */
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final AppCompatTextView donutProgressText;

  @NonNull
  public final AppCompatImageButton ivArrow;

  @NonNull
  public final AppCompatImageButton ivInfo;

  /**
   * Refers to the same object as rootView, so the root can also be reached as a named field.
   */
  @NonNull
  public final ConstraintLayout parentlayout;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWeekValue;

  private GtAssRepAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar clpProgressbar, @NonNull View dividerLine,
      @NonNull DonutProgress donutProgress, @NonNull AppCompatTextView donutProgressText,
      @NonNull AppCompatImageButton ivArrow, @NonNull AppCompatImageButton ivInfo,
      @NonNull ConstraintLayout parentlayout, @NonNull AppCompatTextView tvModule,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvWeek,
      @NonNull AppCompatTextView tvWeekValue) {
    this.rootView = rootView;
    this.clpProgressbar = clpProgressbar;
    this.dividerLine = dividerLine;
    this.donutProgress = donutProgress;
    this.donutProgressText = donutProgressText;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.parentlayout = parentlayout;
    this.tvModule = tvModule;
    this.tvScore = tvScore;
    this.tvWeek = tvWeek;
    this.tvWeekValue = tvWeekValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GtAssRepAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtAssRepAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view stays the layout root that bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.gt_ass_rep_adapter_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtAssRepAdapterItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id naming the failed lookup. Because lookups run in this order, a missing
    // clp_progressbar is reported ahead of any later missing view, such as tv_week_value.
    missingId: {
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

      id = R.id.iv_arrow;
      AppCompatImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup or null check, so it can never trigger the
      // missing-view error. The cast throws a ClassCastException if the view passed in is not a
      // ConstraintLayout, and that includes an included sub-view handed over by an outer binding.
      ConstraintLayout parentlayout = (ConstraintLayout) rootView;

      id = R.id.tv_module;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // rootView is passed twice, once as the private root and once as parentlayout.
      return new GtAssRepAdapterItemBinding((ConstraintLayout) rootView, clpProgressbar,
          dividerLine, donutProgress, donutProgressText, ivArrow, ivInfo, parentlayout, tvModule,
          tvScore, tvWeek, tvWeekValue);
    }
    // Reached only through a break; the resource name of the missing ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
