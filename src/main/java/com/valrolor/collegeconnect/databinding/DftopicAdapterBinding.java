/*
 * Binds the dftopic_adapter layout to typed fields. inflate builds the tree from
 * R.layout.dftopic_adapter and calls bind. bind looks up the required ids in order and throws on
 * the first one missing. It looks up constraintLayoutComments and tv_content_3 without any check,
 * so those fields may be null. The root view is stored twice, as rootView and as parentLayout, and
 * callers must null-check the two @Nullable fields before use.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class DftopicAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; bind does not treat its absence as an
   * error.
   */
  @Nullable
  public final ConstraintLayout constraintLayoutComments;

  @NonNull
  public final CardView cvContentlayout;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Same object as the root: bind casts rootView itself into this field instead of searching for a
   * child, so it is non-null once bind returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @Nullable
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvTopicimage;

  private DftopicAdapterBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout constraintLayoutComments, @NonNull CardView cvContentlayout,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @Nullable AppCompatTextView tvContent3, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvTittle, @NonNull AppCompatTextView tvTopicimage) {
    this.rootView = rootView;
    this.constraintLayoutComments = constraintLayoutComments;
    this.cvContentlayout = cvContentlayout;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.parentLayout = parentLayout;
    this.tvComment = tvComment;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvLike = tvLike;
    this.tvTittle = tvTittle;
    this.tvTopicimage = tvTopicimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DftopicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DftopicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it; adding happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dftopic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DftopicAdapterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Optional view, may be absent in some layout variants.
      ConstraintLayout constraintLayoutComments = ViewBindings.findChildViewById(rootView,
          R.id.constraintLayoutComments);

      // Required lookups start here; their order decides which id the error names when several are
      // missing.
      id = R.id.cv_contentlayout;
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Needs no lookup, because the root fills this field; the cast throws ClassCastException
      // here if the layout's top element is not a ConstraintLayout, before tv_comment and later
      // ids are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, R.id.tv_content_3);

      // The tv_content_3 lookup just above never assigns id, so a failure from here on still
      // reports the required id set on the line before its break.
      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_topicimage;
      AppCompatTextView tvTopicimage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicimage == null) {
        break missingId;
      }

      // Only the two @Nullable slots can receive null here; the other eleven arguments were each
      // checked or come from the root.
      return new DftopicAdapterBinding((ConstraintLayout) rootView, constraintLayoutComments,
          cvContentlayout, ivComment, ivLike, parentLayout, tvComment, tvContent1, tvContent2,
          tvContent3, tvLike, tvTittle, tvTopicimage);
    }
    // id is the last value assigned before the break, the required id whose lookup returned null,
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
