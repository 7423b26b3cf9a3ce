/*
 * Binds content_adapter_child under a ConstraintLayout root into typed fields: four TextViews, two
 * LinearLayoutCompat groups, two images, a title text and an optional guideline. Both inflate
 * overloads finish through bind. bind checks each required id in field order and only then calls
 * the private constructor, so every @NonNull field is set in any instance. guidelineStart is the
 * one view read without a check, and it may be null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ContentAdapterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentContDivBottom;

  @NonNull
  public final TextView contentContDivBottom1;

  @NonNull
  public final TextView contentContDivTop;

  @NonNull
  public final TextView contentContDivTop1;

  @NonNull
  public final LinearLayoutCompat descStatus1;

  @NonNull
  public final LinearLayoutCompat descStatus2;

  /**
   * Null when the layout has no guideline_start view; the binder accepts that.
   */
  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivStatus1;

  @NonNull
  public final AppCompatTextView tvTitle1;

  private ContentAdapterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentContDivBottom, @NonNull TextView contentContDivBottom1,
      @NonNull TextView contentContDivTop, @NonNull TextView contentContDivTop1,
      @NonNull LinearLayoutCompat descStatus1, @NonNull LinearLayoutCompat descStatus2,
      @Nullable Guideline guidelineStart, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivStatus1, @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.contentContDivBottom = contentContDivBottom;
    this.contentContDivBottom1 = contentContDivBottom1;
    this.contentContDivTop = contentContDivTop;
    this.contentContDivTop1 = contentContDivTop1;
    this.descStatus1 = descStatus1;
    this.descStatus2 = descStatus2;
    this.guidelineStart = guidelineStart;
    this.ivStatus = ivStatus;
    this.ivStatus1 = ivStatus1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_adapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdapterChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Required lookups run in this fixed order. When several ids are absent, only the first one
      // reached is reported, starting with content_cont_div_bottom.
      id = R.id.content_cont_div_bottom;
      TextView contentContDivBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentContDivBottom == null) {
        break missingId;
      }

      id = R.id.content_cont_div_bottom_1;
      TextView contentContDivBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContDivBottom1 == null) {
        break missingId;
      }

      id = R.id.content_cont_div_top;
      TextView contentContDivTop = ViewBindings.findChildViewById(rootView, id);
      if (contentContDivTop == null) {
        break missingId;
      }

      id = R.id.content_cont_div_top_1;
      TextView contentContDivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContDivTop1 == null) {
        break missingId;
      }

      id = R.id.desc_status_1;
      LinearLayoutCompat descStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (descStatus1 == null) {
        break missingId;
      }

      id = R.id.desc_status_2;
      LinearLayoutCompat descStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (descStatus2 == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      // No null check: a missing guideline leaves guidelineStart null and binding goes on to
      // iv_status.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);

      // id is reassigned here, so a missing iv_status is reported as iv_status, not as the
      // optional guideline before it.
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status_1;
      AppCompatImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // This is reached only when all nine required children were found. The cast requires the
      // layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new ContentAdapterChildBinding((ConstraintLayout) rootView, contentContDivBottom,
          contentContDivBottom1, contentContDivTop, contentContDivTop1, descStatus1, descStatus2,
          guidelineStart, ivStatus, ivStatus1, tvTitle1);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message. The
    // failure is raised as a NullPointerException, so that is the type to catch when a layout
    // lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
