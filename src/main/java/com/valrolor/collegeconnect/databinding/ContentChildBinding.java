/*
 * Binds content_child into typed fields under a ConstraintLayout root: a child text, an inner
 * ConstraintLayout, another TextView, four images, two more texts and a guideline. Both inflate
 * overloads end in bind, which checks the seven required ids in declaration order and then calls
 * the private constructor. guidelineStart, ivRevisit and topicBookmarkIndicatorCorner are read
 * without checks, so they may be null and need a null test before use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ContentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView child;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final TextView contentContDivBottom;

  @Nullable
  public final Guideline guidelineStart;

  /**
   * Null when iv_revisit is missing from the layout; bind does not reject that.
   */
  @Nullable
  public final AppCompatImageView ivRevisit;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView topicBookmarkIndicator;

  /**
   * May be null, since topic_bookmark_indicator_corner is optional, while topicBookmarkIndicator
   * above is required.
   */
  @Nullable
  public final AppCompatImageView topicBookmarkIndicatorCorner;

  @NonNull
  public final AppCompatTextView tvFileduration;

  @NonNull
  public final AppCompatTextView tvFiletype;

  private ContentChildBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView child,
      @NonNull ConstraintLayout constraint1, @NonNull TextView contentContDivBottom,
      @Nullable Guideline guidelineStart, @Nullable AppCompatImageView ivRevisit,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatImageView topicBookmarkIndicator,
      @Nullable AppCompatImageView topicBookmarkIndicatorCorner,
      @NonNull AppCompatTextView tvFileduration, @NonNull AppCompatTextView tvFiletype) {
    this.rootView = rootView;
    this.child = child;
    this.constraint1 = constraint1;
    this.contentContDivBottom = contentContDivBottom;
    this.guidelineStart = guidelineStart;
    this.ivRevisit = ivRevisit;
    this.ivStatus = ivStatus;
    this.topicBookmarkIndicator = topicBookmarkIndicator;
    this.topicBookmarkIndicatorCorner = topicBookmarkIndicatorCorner;
    this.tvFileduration = tvFileduration;
    this.tvFiletype = tvFiletype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.child;
      AppCompatTextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.constraint_1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.content_cont_div_bottom;
      TextView contentContDivBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentContDivBottom == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      // guideline_start and iv_revisit are taken as found, null or not, and id simply moves on to
      // the next lookup.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_revisit;
      AppCompatImageView ivRevisit = ViewBindings.findChildViewById(rootView, id);

      // Since id was just reset, a missing iv_status is reported by its own name rather than by
      // the optional iv_revisit before it.
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.topic_bookmark_indicator;
      AppCompatImageView topicBookmarkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topicBookmarkIndicator == null) {
        break missingId;
      }

      id = R.id.topic_bookmark_indicator_corner;
      // The corner indicator likewise gets no check; the next required lookup, tv_fileduration,
      // overwrites id.
      AppCompatImageView topicBookmarkIndicatorCorner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_fileduration;
      AppCompatTextView tvFileduration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileduration == null) {
        break missingId;
      }

      id = R.id.tv_filetype;
      AppCompatTextView tvFiletype = ViewBindings.findChildViewById(rootView, id);
      if (tvFiletype == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ContentChildBinding((ConstraintLayout) rootView, child, constraint1,
          contentContDivBottom, guidelineStart, ivRevisit, ivStatus, topicBookmarkIndicator,
          topicBookmarkIndicatorCorner, tvFileduration, tvFiletype);
    }
    // Example: with only tv_filetype absent, id still holds R.id.tv_filetype, and the message
    // carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
