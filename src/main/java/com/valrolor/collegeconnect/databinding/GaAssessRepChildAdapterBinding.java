/*
 * Binds the views of one inflated layout resource to typed final fields so callers can reach them
 * without doing their own lookups. Both inflate methods build the view hierarchy from that
 * resource and end in bind. bind finds each required child by ID and then builds the instance
 * through the private constructor. Every field is set once and never reassigned, so binding a
 * different inflated view needs a new bind call.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class GaAssessRepChildAdapterBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as the top LinearLayout that the other view fields
   * sit under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView childlayout;

  @NonNull
  public final CardView childlayout2;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivDownload2;

  @NonNull
  public final ConstraintLayout resourceMain;

  @NonNull
  public final ConstraintLayout resourceMain2;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title12;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title21;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value12;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final AppCompatTextView value22;

  /**
   * Stores views that bind has already checked and does no lookups of its own, so every argument
   * must be a non-null view from the same hierarchy.
   */
  private GaAssessRepChildAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView childlayout, @NonNull CardView childlayout2,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivDownload2,
      @NonNull ConstraintLayout resourceMain, @NonNull ConstraintLayout resourceMain2,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title12,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title21,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value12,
      @NonNull AppCompatTextView value2, @NonNull AppCompatTextView value22) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.childlayout2 = childlayout2;
    this.ivDownload = ivDownload;
    this.ivDownload2 = ivDownload2;
    this.resourceMain = resourceMain;
    this.resourceMain2 = resourceMain2;
    this.title1 = title1;
    this.title12 = title12;
    this.title2 = title2;
    this.title21 = title21;
    this.value1 = value1;
    this.value12 = value12;
    this.value2 = value2;
    this.value22 = value22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaAssessRepChildAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaAssessRepChildAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false keeps the returned view the layout's own root,
    // which bind needs; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.ga_assess_rep_child_adapter, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaAssessRepChildAdapterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with break. Lookups
    // run in this fixed order, so when several views are absent only the first one is reported;
    // for example, if childlayout and value22 are both missing, the message names childlayout.
    missingId: {
      id = R.id.childlayout;
      CardView childlayout = ViewBindings.findChildViewById(rootView, id);
      if (childlayout == null) {
        break missingId;
      }

      id = R.id.childlayout2;
      CardView childlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (childlayout2 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_2;
      AppCompatImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.resource_main;
      ConstraintLayout resourceMain = ViewBindings.findChildViewById(rootView, id);
      if (resourceMain == null) {
        break missingId;
      }

      id = R.id.resource_main2;
      ConstraintLayout resourceMain2 = ViewBindings.findChildViewById(rootView, id);
      if (resourceMain2 == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title1_2;
      AppCompatTextView title12 = ViewBindings.findChildViewById(rootView, id);
      if (title12 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2_1;
      AppCompatTextView title21 = ViewBindings.findChildViewById(rootView, id);
      if (title21 == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value1_2;
      AppCompatTextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value2_2;
      AppCompatTextView value22 = ViewBindings.findChildViewById(rootView, id);
      if (value22 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, for example
      // when bind is given a view that was not inflated from this layout.
      return new GaAssessRepChildAdapterBinding((LinearLayout) rootView, childlayout, childlayout2,
          ivDownload, ivDownload2, resourceMain, resourceMain2, title1, title12, title2, title21,
          value1, value12, value2, value22);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing iv_download yields a name ending in id/iv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
