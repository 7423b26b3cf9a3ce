/*
 * Holds typed references to the views of the assignment_adapter_child layout, whose root is a
 * CardView. The inflate overloads build the tree and hand it to bind. bind treats the root itself
 * as childlayout, looks up fourteen required children by ID in order, and tolerates four optional
 * ones that may be missing. The first required child not found ends the search, and bind throws a
 * NullPointerException naming it. Fields are final and set only in the private constructor, which
 * bind alone calls.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AssignmentAdapterChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnFileUpload;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Refers to the same CardView as rootView, so childlayout and getRoot() give one object.
   */
  @NonNull
  public final CardView childlayout;

  /**
   * constraint2, dashes, dividerLine and horizontalLine are the nullable fields. They are null
   * when the tree lacks those IDs, so each use needs a null check.
   */
  @Nullable
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @Nullable
  public final AppCompatImageView dashes;

  @Nullable
  public final View dividerLine;

  @Nullable
  public final View horizontalLine;

  @NonNull
  public final RecyclerView rvAssignmentcontent;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final FrameLayout scoreFrameLayout;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvFeedbackContent;

  @NonNull
  public final AppCompatTextView tvFilesize;

  @NonNull
  public final AppCompatTextView tvMaterials;

  /**
   * Typed as AppCompatButton, so the view with ID tv_score must be a button or the assignment of
   * the lookup result fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvScore;

  @NonNull
  public final AppCompatTextView tvSubmitdate;

  @NonNull
  public final AppCompatTextView tvYourwork;

  @NonNull
  public final FrameLayout uploadFrameLayout;

  private AssignmentAdapterChildBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnFileUpload, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView childlayout, @Nullable ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint3, @Nullable AppCompatImageView dashes,
      @Nullable View dividerLine, @Nullable View horizontalLine,
      @NonNull RecyclerView rvAssignmentcontent, @NonNull RecyclerView rvFiles,
      @NonNull FrameLayout scoreFrameLayout, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvFeedbackContent, @NonNull AppCompatTextView tvFilesize,
      @NonNull AppCompatTextView tvMaterials, @NonNull AppCompatButton tvScore,
      @NonNull AppCompatTextView tvSubmitdate, @NonNull AppCompatTextView tvYourwork,
      @NonNull FrameLayout uploadFrameLayout) {
    this.rootView = rootView;
    this.btnFileUpload = btnFileUpload;
    this.btnSubmit = btnSubmit;
    this.childlayout = childlayout;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.dashes = dashes;
    this.dividerLine = dividerLine;
    this.horizontalLine = horizontalLine;
    this.rvAssignmentcontent = rvAssignmentcontent;
    this.rvFiles = rvFiles;
    this.scoreFrameLayout = scoreFrameLayout;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFilesize = tvFilesize;
    this.tvMaterials = tvMaterials;
    this.tvScore = tvScore;
    this.tvSubmitdate = tvSubmitdate;
    this.tvYourwork = tvYourwork;
    this.uploadFrameLayout = uploadFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentAdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are dropped and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentAdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the manual addView below keeps the inflated
    // CardView, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.assignment_adapter_child, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentAdapterChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup sets id first and breaks on null, so id names the first missing
    // required view when control leaves the block. For example, with btnSubmit absent, nothing
    // after it is searched.
    missingId: {
      id = R.id.btn_FileUpload;
      AppCompatButton btnFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnFileUpload == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup and no id change: the root is cast directly, so a root that is not a CardView
      // throws ClassCastException here, after the two button lookups succeed.
      CardView childlayout = (CardView) rootView;

      // Optional views: may be absent in some layout variants
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, R.id.constraint2);

      // The constraint2 lookup above leaves id untouched, so id still holds R.id.btnSubmit until
      // it is set here.
      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      // Like constraint2, dashes, divider_line and horizontal_line are searched without touching
      // id, so their absence never breaks out of the block.
      AppCompatImageView dashes = ViewBindings.findChildViewById(rootView, R.id.dashes);

      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);

      View horizontalLine = ViewBindings.findChildViewById(rootView, R.id.horizontal_line);

      id = R.id.rv_assignmentcontent;
      RecyclerView rvAssignmentcontent = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignmentcontent == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.score_frame_layout;
      FrameLayout scoreFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedbackContent;
      AppCompatTextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_filesize;
      AppCompatTextView tvFilesize = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesize == null) {
        break missingId;
      }

      id = R.id.tv_materials;
      AppCompatTextView tvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatButton tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_submitdate;
      AppCompatTextView tvSubmitdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitdate == null) {
        break missingId;
      }

      id = R.id.tv_yourwork;
      AppCompatTextView tvYourwork = ViewBindings.findChildViewById(rootView, id);
      if (tvYourwork == null) {
        break missingId;
      }

      id = R.id.upload_frame_layout;
      FrameLayout uploadFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrameLayout == null) {
        break missingId;
      }

      // The root is cast again here, and the same object was already stored as childlayout, so
      // both constructor arguments are one view.
      return new AssignmentAdapterChildBinding((CardView) rootView, btnFileUpload, btnSubmit,
          childlayout, constraint2, constraint3, dashes, dividerLine, horizontalLine,
          rvAssignmentcontent, rvFiles, scoreFrameLayout, tvFeedback, tvFeedbackContent, tvFilesize,
          tvMaterials, tvScore, tvSubmitdate, tvYourwork, uploadFrameLayout);
    }
    // The message carries the full resource name, e.g.
    // "com.valrolor.collegeconnect:id/rv_files".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing required view is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
