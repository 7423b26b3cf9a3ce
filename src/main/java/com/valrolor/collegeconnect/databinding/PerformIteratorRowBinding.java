/*
 * Gives typed access to the perform_iterator_row card: two buttons, three constraint layouts, an
 * image button, a RecyclerView, a status LinearLayout, seven text views, and two plain View slots.
 * Only btn_assesmentreport_layout is optional. inflate builds the tree and calls bind, which
 * checks eighteen ids in a fixed order and stops at the first miss. The thrown
 * NullPointerException therefore names one id even if several are absent. getRoot and childlayout
 * return the same CardView.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class PerformIteratorRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAssesmentreport;

  /**
   * The only nullable field. It is fetched without a check, so it is null when the tree lacks that
   * id, and callers must test it.
   */
  @Nullable
  public final FrameLayout btnAssesmentreportLayout;

  /**
   * Typed as View, so a view of any type with this id binds, and callers needing a subclass must
   * cast it themselves.
   */
  @NonNull
  public final View btnFileUpload;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final CardView childlayout;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final AppCompatImageButton ivDownArrow;

  @NonNull
  public final RecyclerView rvUploadvideo;

  @NonNull
  public final LinearLayout statuslayout;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvFeedbackContent;

  @NonNull
  public final AppCompatTextView tvFilesize;

  @NonNull
  public final AppCompatTextView tvGradestatus;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubmitdate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Also typed as plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View uploadFrameLayout;

  private PerformIteratorRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAssesmentreport, @Nullable FrameLayout btnAssesmentreportLayout,
      @NonNull View btnFileUpload, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView childlayout, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout constraint3,
      @NonNull AppCompatImageButton ivDownArrow, @NonNull RecyclerView rvUploadvideo,
      @NonNull LinearLayout statuslayout, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvFeedbackContent, @NonNull AppCompatTextView tvFilesize,
      @NonNull AppCompatTextView tvGradestatus, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubmitdate,
      @NonNull AppCompatTextView tvTitle, @NonNull View uploadFrameLayout) {
    this.rootView = rootView;
    this.btnAssesmentreport = btnAssesmentreport;
    this.btnAssesmentreportLayout = btnAssesmentreportLayout;
    this.btnFileUpload = btnFileUpload;
    this.btnSubmit = btnSubmit;
    this.childlayout = childlayout;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.ivDownArrow = ivDownArrow;
    this.rvUploadvideo = rvUploadvideo;
    this.statuslayout = statuslayout;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFilesize = tvFilesize;
    this.tvGradestatus = tvGradestatus;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvSubmitdate = tvSubmitdate;
    this.tvTitle = tvTitle;
    this.uploadFrameLayout = uploadFrameLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformIteratorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformIteratorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.perform_iterator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformIteratorRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, and each required one writes its id first. For example, if
      // btn_submit and tv_title are both absent, the block exits at btn_submit and only that name
      // appears in the message.
      id = R.id.btn_assesmentreport;
      AppCompatButton btnAssesmentreport = ViewBindings.findChildViewById(rootView, id);
      if (btnAssesmentreport == null) {
        break missingId;
      }

      // Passes its id directly and leaves id untouched, so a null result here is never reported.
      FrameLayout btnAssesmentreportLayout = ViewBindings.findChildViewById(rootView,
          R.id.btn_assesmentreport_layout);

      id = R.id.btn_file_upload;
      View btnFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnFileUpload == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast comes after the first three required lookups. A root that is not a CardView but
      // lacks one of those buttons therefore reports the missing id instead of throwing
      // ClassCastException.
      CardView childlayout = (CardView) rootView;

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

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

      id = R.id.iv_down_arrow;
      AppCompatImageButton ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.rv_uploadvideo;
      RecyclerView rvUploadvideo = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadvideo == null) {
        break missingId;
      }

      id = R.id.statuslayout;
      LinearLayout statuslayout = ViewBindings.findChildViewById(rootView, id);
      if (statuslayout == null) {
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

      id = R.id.tv_gradestatus;
      AppCompatTextView tvGradestatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGradestatus == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submitdate;
      AppCompatTextView tvSubmitdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required check; passing it means every non-null field is set.
      id = R.id.uploadFrameLayout;
      View uploadFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrameLayout == null) {
        break missingId;
      }

      // rootView is cast again here, but it already passed the same cast above, so this cast
      // cannot fail.
      return new PerformIteratorRowBinding((CardView) rootView, btnAssesmentreport,
          btnAssesmentreportLayout, btnFileUpload, btnSubmit, childlayout, constraint1, constraint2,
          constraint3, ivDownArrow, rvUploadvideo, statuslayout, tvFeedback, tvFeedbackContent,
          tvFilesize, tvGradestatus, tvScore, tvStatus, tvSubmitdate, tvTitle, uploadFrameLayout);
    }
    // Reached only by a break. id holds the first missing required id, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
