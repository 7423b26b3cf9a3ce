/*
 * Binds one performance item layout to typed fields: an arrow frame and button, a bottom section,
 * a content card, an optional image and nine text views under a ConstraintLayout root. Either
 * inflate overload builds the tree from perform_adapter and passes it to bind. bind checks
 * thirteen required children in a fixed order and throws NullPointerException naming the first one
 * absent. The img lookup is the exception: it is fetched without a check, so img is the only field
 * that may be null. The fields are final and point into one tree per instance.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class PerformAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FrameLayout; if the view with this id has another type, the typed assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout arrowlayout;

  @NonNull
  public final ConstraintLayout cvBottomlayout;

  @NonNull
  public final CardView cvContentlayout;

  /**
   * The only nullable field, so check it before use, since layouts without img still bind.
   */
  @Nullable
  public final AppCompatImageView img;

  /**
   * Typed as an image button, unlike the plain image view in img.
   */
  @NonNull
  public final AppCompatImageButton ivDownArrow;

  @NonNull
  public final AppCompatTextView tvActivityenddate;

  @NonNull
  public final AppCompatTextView tvActivitystartdate;

  @NonNull
  public final AppCompatTextView tvClassfication;

  @NonNull
  public final AppCompatTextView tvClassficationValue;

  @NonNull
  public final AppCompatTextView tvColorstatus;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGraded;

  @NonNull
  public final AppCompatTextView tvPerOutcome;

  @NonNull
  public final AppCompatTextView tvTittle;

  private PerformAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout arrowlayout, @NonNull ConstraintLayout cvBottomlayout,
      @NonNull CardView cvContentlayout, @Nullable AppCompatImageView img,
      @NonNull AppCompatImageButton ivDownArrow, @NonNull AppCompatTextView tvActivityenddate,
      @NonNull AppCompatTextView tvActivitystartdate, @NonNull AppCompatTextView tvClassfication,
      @NonNull AppCompatTextView tvClassficationValue, @NonNull AppCompatTextView tvColorstatus,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGraded,
      @NonNull AppCompatTextView tvPerOutcome, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.arrowlayout = arrowlayout;
    this.cvBottomlayout = cvBottomlayout;
    this.cvContentlayout = cvContentlayout;
    this.img = img;
    this.ivDownArrow = ivDownArrow;
    this.tvActivityenddate = tvActivityenddate;
    this.tvActivitystartdate = tvActivitystartdate;
    this.tvClassfication = tvClassfication;
    this.tvClassficationValue = tvClassficationValue;
    this.tvColorstatus = tvColorstatus;
    this.tvContent = tvContent;
    this.tvGraded = tvGraded;
    this.tvPerOutcome = tvPerOutcome;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachment is done by hand below.
    View root = inflater.inflate(R.layout.perform_adapter, parent, false);
    // When true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break carries id to the error path; e.g. if arrowlayout and cv_bottomlayout exist but
    // cv_contentlayout does not, id is R.id.cv_contentlayout and the eleven later lookups, img
    // included, never run.
    missingId: {
      id = R.id.arrowlayout;
      FrameLayout arrowlayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowlayout == null) {
        break missingId;
      }

      id = R.id.cv_bottomlayout;
      ConstraintLayout cvBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomlayout == null) {
        break missingId;
      }

      id = R.id.cv_contentlayout;
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      // Optional in the layout; may be null.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, R.id.img);

      // id is not set for img, so it still holds R.id.cv_contentlayout until this line; img can
      // never be the id reported.
      id = R.id.iv_downArrow;
      AppCompatImageButton ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_activityenddate;
      AppCompatTextView tvActivityenddate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityenddate == null) {
        break missingId;
      }

      id = R.id.tv_activitystartdate;
      AppCompatTextView tvActivitystartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitystartdate == null) {
        break missingId;
      }

      id = R.id.tv_classfication;
      AppCompatTextView tvClassfication = ViewBindings.findChildViewById(rootView, id);
      if (tvClassfication == null) {
        break missingId;
      }

      id = R.id.tv_classficationValue;
      AppCompatTextView tvClassficationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClassficationValue == null) {
        break missingId;
      }

      id = R.id.tv_colorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorstatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_graded;
      AppCompatTextView tvGraded = ViewBindings.findChildViewById(rootView, id);
      if (tvGraded == null) {
        break missingId;
      }

      id = R.id.tv_perOutcome;
      AppCompatTextView tvPerOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvPerOutcome == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all thirteen required lookups found a view; img is passed on as found,
      // whether or not it is null.
      return new PerformAdapterBinding((ConstraintLayout) rootView, arrowlayout, cvBottomlayout,
          cvContentlayout, img, ivDownArrow, tvActivityenddate, tvActivitystartdate,
          tvClassfication, tvClassficationValue, tvColorstatus, tvContent, tvGraded, tvPerOutcome,
          tvTittle);
    }
    // The entry name keeps the layout's own spelling, e.g.
    // "com.valrolor.collegeconnect:id/tv_tittle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
