/*
 * Binds the fragment_feedback layout, whose root must be a ConstraintLayout, to typed fields for
 * its seven children, including a nested CommonToolbarBinding for the header. inflate builds the
 * tree and calls bind. bind looks up each child by id in a fixed order, stops at the first absent
 * one and throws; otherwise it passes everything to the private constructor. Every field is
 * required, so callers never receive a null view from this binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView cvInfoIcon;

  /**
   * Exposes the header as a nested binding rather than as a raw view, so the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView tvCompleteCourse;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView cvInfoIcon, @NonNull CommonToolbarBinding header,
      @NonNull ConstraintLayout layoutNodata, @NonNull RecyclerView rvFeedback,
      @NonNull AppCompatButton submitButton, @NonNull TextView tvCompleteCourse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvInfoIcon = cvInfoIcon;
    this.header = header;
    this.layoutNodata = layoutNodata;
    this.rvFeedback = rvFeedback;
    this.submitButton = submitButton;
    this.tvCompleteCourse = tvCompleteCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked. In that case parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view ends in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_info_icon;
      AppCompatImageView cvInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoIcon == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because its children are bound separately by
      // CommonToolbarBinding.bind just below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view is known to exist. Any exception from the nested bind
      // propagates out of this method and does not reach the missing-view message.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_complete_course;
      TextView tvCompleteCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCourse == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of another
      // type therefore throws ClassCastException, not the missing-view error.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, cardView, cvInfoIcon,
          binding_header, layoutNodata, rvFeedback, submitButton, tvCompleteCourse);
    }
    // id still holds the last id assigned before the break, so the message names the first absent
    // view in lookup order. With card_view and submit_button both absent, only card_view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
