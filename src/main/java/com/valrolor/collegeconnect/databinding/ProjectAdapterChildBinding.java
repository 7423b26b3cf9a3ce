/*
 * Wraps the views of the project_adapter_child layout, a card holding buttons, two lists, text
 * labels and an upload area, in one object with a typed field per view. An instance comes either
 * from inflate, which builds the layout and passes its root to bind, or from bind called directly
 * on a root that is already inflated. bind looks the ids up in a fixed order and stops at the
 * first required view that is absent, throwing with that view's resource name. Optional views are
 * stored as found, so they may be null. Every field is final and is set once, in the private
 * constructor.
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

public final class ProjectAdapterChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAssesmentreport;

  @Nullable
  public final FrameLayout btnAssesmentreportLayout;

  @NonNull
  public final View btnFileUpload;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView childlayout;

  @NonNull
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
  public final RecyclerView rvMaterials;

  @NonNull
  public final RecyclerView rvProjectfiles;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvFeedbackContent;

  @NonNull
  public final AppCompatTextView tvFilesize;

  @NonNull
  public final AppCompatTextView tvMaterials;

  @NonNull
  public final AppCompatTextView tvProjectfiles;

  @NonNull
  public final AppCompatTextView tvSubmitdate;

  @NonNull
  public final View uploadFrameLayout;

  private ProjectAdapterChildBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAssesmentreport, @Nullable FrameLayout btnAssesmentreportLayout,
      @NonNull View btnFileUpload, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView childlayout, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint3, @Nullable AppCompatImageView dashes,
      @Nullable View dividerLine, @Nullable View horizontalLine, @NonNull RecyclerView rvMaterials,
      @NonNull RecyclerView rvProjectfiles, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvFeedbackContent, @NonNull AppCompatTextView tvFilesize,
      @NonNull AppCompatTextView tvMaterials, @NonNull AppCompatTextView tvProjectfiles,
      @NonNull AppCompatTextView tvSubmitdate, @NonNull View uploadFrameLayout) {
    this.rootView = rootView;
    this.btnAssesmentreport = btnAssesmentreport;
    this.btnAssesmentreportLayout = btnAssesmentreportLayout;
    this.btnFileUpload = btnFileUpload;
    this.btnSubmit = btnSubmit;
    this.childlayout = childlayout;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.dashes = dashes;
    this.dividerLine = dividerLine;
    this.horizontalLine = horizontalLine;
    this.rvMaterials = rvMaterials;
    this.rvProjectfiles = rvProjectfiles;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFilesize = tvFilesize;
    this.tvMaterials = tvMaterials;
    this.tvProjectfiles = tvProjectfiles;
    this.tvSubmitdate = tvSubmitdate;
    this.uploadFrameLayout = uploadFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectAdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // use the three-argument form when a parent such as a RecyclerView is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectAdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left false here and done with addView below, so that the inflated root, not the parent, is
    // the view handed to bind.
    View root = inflater.inflate(R.layout.project_adapter_child, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectAdapterChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run in this order, so only the first absent required view is reported even if
    // several are missing; for example, with btn_submit and tv_feedback both absent, id holds
    // R.id.btn_submit at the break and the error names btn_submit.
    missingId: {
      id = R.id.btn_assesmentreport;
      AppCompatButton btnAssesmentreport = ViewBindings.findChildViewById(rootView, id);
      if (btnAssesmentreport == null) {
        break missingId;
      }

      // Optional view: no id is assigned and there is no break, so a missing one leaves null in
      // the field instead of failing the bind.
      FrameLayout btnAssesmentreportLayout = ViewBindings.findChildViewById(rootView,
          R.id.btn_assesmentreport_layout);

      id = R.id.btn_fileUpload;
      View btnFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnFileUpload == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the card itself is taken by casting the
      // root; a root that is not a CardView throws ClassCastException here.
      CardView childlayout = (CardView) rootView;

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      AppCompatImageView dashes = ViewBindings.findChildViewById(rootView, R.id.dashes);

      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);

      View horizontalLine = ViewBindings.findChildViewById(rootView, R.id.horizontal_line);

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.rv_projectfiles;
      RecyclerView rvProjectfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectfiles == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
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

      id = R.id.tv_projectfiles;
      AppCompatTextView tvProjectfiles = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectfiles == null) {
        break missingId;
      }

      id = R.id.tv_submitdate;
      AppCompatTextView tvSubmitdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitdate == null) {
        break missingId;
      }

      id = R.id.upload_frame_layout;
      View uploadFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrameLayout == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again for the private
      // rootView field, so rootView and childlayout refer to the same card.
      return new ProjectAdapterChildBinding((CardView) rootView, btnAssesmentreport,
          btnAssesmentreportLayout, btnFileUpload, btnSubmit, childlayout, constraint2, constraint3,
          dashes, dividerLine, horizontalLine, rvMaterials, rvProjectfiles, tvFeedback,
          tvFeedbackContent, tvFilesize, tvMaterials, tvProjectfiles, tvSubmitdate,
          uploadFrameLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_filesize is reported by that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
