/*
 * Wraps the project_content_adapter_row layout, a card with an image, a play icon, a delete icon,
 * a name label and a progress bar, in one object of typed final fields. inflate builds the layout
 * and hands its root to bind. bind casts the root to a card and then looks up each required child
 * in order. The first child it cannot find ends the bind with an exception. No field in this
 * binding is nullable.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrolor.collegeconnect.R;

public final class ProjectContentAdapterRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView childlayout;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPlayicon;

  @NonNull
  public final ShapeableImageView ivUploadvideo;

  @NonNull
  public final AppCompatTextView tvVideoname;

  @NonNull
  public final ProgressBar videoProgressBar;

  private ProjectContentAdapterRowBinding(@NonNull CardView rootView,
      @NonNull CardView childlayout, @NonNull ConstraintLayout constraint1,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivPlayicon,
      @NonNull ShapeableImageView ivUploadvideo, @NonNull AppCompatTextView tvVideoname,
      @NonNull ProgressBar videoProgressBar) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.constraint1 = constraint1;
    this.ivDelete = ivDelete;
    this.ivPlayicon = ivPlayicon;
    this.ivUploadvideo = ivUploadvideo;
    this.tvVideoname = tvVideoname;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectContentAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectContentAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below via addView, so bind always
    // receives the inflated card.
    View root = inflater.inflate(R.layout.project_content_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectContentAdapterRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-id check can run.
      CardView childlayout = (CardView) rootView;

      // Each required view is checked in turn; if, say, iv_delete and tv_videoname are both
      // missing, the error names iv_delete because it is looked up first.
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_playicon;
      AppCompatImageView ivPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayicon == null) {
        break missingId;
      }

      id = R.id.iv_uploadvideo;
      ShapeableImageView ivUploadvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadvideo == null) {
        break missingId;
      }

      id = R.id.tv_videoname;
      AppCompatTextView tvVideoname = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoname == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      return new ProjectContentAdapterRowBinding((CardView) rootView, childlayout, constraint1,
          ivDelete, ivPlayicon, ivUploadvideo, tvVideoname, videoProgressBar);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
