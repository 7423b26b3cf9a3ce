/*
 * Holds typed references to the views of the assignment_content_adapter_row layout, a CardView
 * root with six required children. bind casts the root, stores it as childlayout, then looks each
 * child up by ID in order and throws a NullPointerException naming the first one missing. The
 * inflate overloads build the tree and pass it to bind. Every field is non-null once construction
 * finishes, and getRoot returns the root that bind received.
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

public final class AssignmentContentAdapterRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind stores the cast root in both.
   */
  @NonNull
  public final CardView childlayout;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivPlayicon;

  @NonNull
  public final ShapeableImageView ivUploadfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFilename;

  private AssignmentContentAdapterRowBinding(@NonNull CardView rootView,
      @NonNull CardView childlayout, @NonNull ConstraintLayout constraint1,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivPlayicon,
      @NonNull ShapeableImageView ivUploadfile, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvFilename) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.constraint1 = constraint1;
    this.ivDelete = ivDelete;
    this.ivPlayicon = ivPlayicon;
    this.ivUploadfile = ivUploadfile;
    this.progressBar = progressBar;
    this.tvFilename = tvFilename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentContentAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentContentAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind receives the inflated CardView rather than
    // the parent; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.assignment_content_adapter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentContentAdapterRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is read only after a break, and every break follows an assignment to it, which satisfies
    // Java's definite-assignment rule even though id is unset before the first lookup.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before a single child is searched.
      CardView childlayout = (CardView) rootView;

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

      id = R.id.iv_uploadfile;
      ShapeableImageView ivUploadfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadfile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      AppCompatTextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      return new AssignmentContentAdapterRowBinding((CardView) rootView, childlayout, constraint1,
          ivDelete, ivPlayicon, ivUploadfile, progressBar, tvFilename);
    }
    // The thrown message names the resource, e.g. "com.valrolor.collegeconnect:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // With both iv_delete and tv_filename missing, the message names only iv_delete, since the
    // search stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
