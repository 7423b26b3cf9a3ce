/*
 * Binds the shared toolbar layout, whose root ConstraintLayout doubles as clToolbar, with a
 * required back image, a required title and three optional views. bind checks only iv_back and
 * tv_tittle. The download image, skip-feedback text and subtitle are stored as found, so they may
 * be null and callers must test them before use. ChatbotBinding reaches this class by calling bind
 * on its included header view.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Null when the inflated layout has no iv_download; nothing in bind rejects that.
   */
  @Nullable
  public final AppCompatImageView ivDownload;

  @Nullable
  public final TextView tvSkipFeedback;

  @Nullable
  public final AppCompatTextView tvSubtittle;

  @NonNull
  public final AppCompatTextView tvTittle;

  private CommonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivBack,
      @Nullable AppCompatImageView ivDownload, @Nullable TextView tvSkipFeedback,
      @Nullable AppCompatTextView tvSubtittle, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.tvSkipFeedback = tvSkipFeedback;
    this.tvSubtittle = tvSubtittle;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Otherwise the parent is used only
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the same object as rootView, so no lookup is done and this field can never be
      // missing. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      // Optional: id is overwritten with no null check, so an absent iv_download, tv_skip_feedback
      // or tv_subtittle never stops the bind.
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_skip_feedback;
      TextView tvSkipFeedback = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_subtittle;
      AppCompatTextView tvSubtittle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      // id was last set to R.id.tv_tittle, so a missing title is reported by its own name even
      // after the three optional lookups above.
      if (tvTittle == null) {
        break missingId;
      }

      return new CommonToolbarBinding((ConstraintLayout) rootView, clToolbar, ivBack, ivDownload,
          tvSkipFeedback, tvSubtittle, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
