/*
 * Binds the perform_iterator_videoupload_row card and its six required children: a constraint
 * layout, delete and play icons, a ShapeableImageView, a text view and a ProgressBar. inflate
 * creates the tree and passes it to bind. bind casts the root to CardView first, then checks each
 * child id in turn and throws NullPointerException naming the first absent one. No field is
 * optional, so a returned binding has every reference set, and childlayout is the same object
 * getRoot returns.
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

public final class PerformIteratorVideouploadRowBinding implements ViewBinding {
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

  /**
   * Declared as the Material ShapeableImageView, so a view of another type with this id fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final ShapeableImageView ivUploadvideo;

  @NonNull
  public final AppCompatTextView tvVideoname;

  @NonNull
  public final ProgressBar videoProgressBar;

  private PerformIteratorVideouploadRowBinding(@NonNull CardView rootView,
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
  public static PerformIteratorVideouploadRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformIteratorVideouploadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.perform_iterator_videoupload_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformIteratorVideouploadRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-CardView root fails with ClassCastException
      // even when all children exist.
      CardView childlayout = (CardView) rootView;

      // constraint1 is checked first, so if it and tv_videoname are both missing, the message
      // names constraint1.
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

      // Final required check; once it passes, the constructor receives only non-null views.
      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      return new PerformIteratorVideouploadRowBinding((CardView) rootView, childlayout, constraint1,
          ivDelete, ivPlayicon, ivUploadvideo, tvVideoname, videoProgressBar);
    }
    // Only a break reaches here. id names the first absent child, and its resource name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
