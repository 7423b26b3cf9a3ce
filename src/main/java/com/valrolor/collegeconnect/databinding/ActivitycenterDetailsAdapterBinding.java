/*
 * Gives typed access to the card and nine text views of the activitycenter_details_adapter layout,
 * holding them as fields after a single lookup. Both inflate overloads inflate that layout and
 * pass its root to bind, which looks up each child by id in a fixed order. Only when every lookup
 * succeeds does bind call the private constructor, and the first missing view ends the search with
 * a NullPointerException naming its id. Any instance a caller holds therefore has every field set,
 * and getRoot returns the ConstraintLayout those views were found under.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivitycenterDetailsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentlayout;

  @NonNull
  public final AppCompatTextView tvActivityenddate;

  @NonNull
  public final AppCompatTextView tvActivitystartdate;

  @NonNull
  public final AppCompatTextView tvColorstatus;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvGraded;

  @NonNull
  public final AppCompatTextView tvTittle;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivitycenterDetailsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContentlayout, @NonNull AppCompatTextView tvActivityenddate,
      @NonNull AppCompatTextView tvActivitystartdate, @NonNull AppCompatTextView tvColorstatus,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvContent4,
      @NonNull AppCompatTextView tvGraded, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.cvContentlayout = cvContentlayout;
    this.tvActivityenddate = tvActivityenddate;
    this.tvActivitystartdate = tvActivitystartdate;
    this.tvColorstatus = tvColorstatus;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvGraded = tvGraded;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitycenterDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, and the root stays detached
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitycenterDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams from it. Attaching is kept false here
    // and is done once by addView below when asked.
    View root = inflater.inflate(R.layout.activitycenter_details_adapter, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitycenterDetailsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Success returns from inside the block, so the lines after it run only after a break. When
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cv_contentlayout;
      // findChildViewById searches below the root, not the root itself, and gives null when no
      // descendant has the id.
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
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

      id = R.id.tv_colorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorstatus == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      AppCompatTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_graded;
      AppCompatTextView tvGraded = ViewBindings.findChildViewById(rootView, id);
      if (tvGraded == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The cast of rootView can still fail if the
      // layout's root is not a ConstraintLayout.
      return new ActivitycenterDetailsAdapterBinding((ConstraintLayout) rootView, cvContentlayout,
          tvActivityenddate, tvActivitystartdate, tvColorstatus, tvContent1, tvContent2, tvContent3,
          tvContent4, tvGraded, tvTittle);
    }
    // Example: if tv_graded alone is absent, the first eight lookups succeed and the ninth breaks
    // with id equal to R.id.tv_graded. getResourceName then turns that id into a name of the form
    // package:id/tv_graded for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
