/*
 * Wraps the views of the project_adapter_group layout, a ConstraintLayout with arrow buttons, an
 * image, a content card and a set of text labels, in one object with typed final fields. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each id below the root in a fixed order and throws on the first required one it cannot find. Two
 * views, projectGroupCount and tvPerOutcome, are optional and may be null. The private constructor
 * only stores what bind found.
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

public final class ProjectAdapterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrowlayout;

  @NonNull
  public final ConstraintLayout cvBottomlayout;

  @NonNull
  public final CardView cvContentlayout;

  @NonNull
  public final ConstraintLayout cvGroupLayout;

  @NonNull
  public final FrameLayout grouplayout;

  @NonNull
  public final AppCompatImageButton ivDownArrow;

  @NonNull
  public final AppCompatImageButton ivGroupArrow;

  @NonNull
  public final AppCompatImageView ivProjectgroup;

  @Nullable
  public final ConstraintLayout projectGroupCount;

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
  public final AppCompatTextView tvGroupcount;

  @Nullable
  public final AppCompatTextView tvPerOutcome;

  @NonNull
  public final AppCompatTextView tvProjOutcome;

  @NonNull
  public final AppCompatTextView tvTittle;

  private ProjectAdapterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout arrowlayout, @NonNull ConstraintLayout cvBottomlayout,
      @NonNull CardView cvContentlayout, @NonNull ConstraintLayout cvGroupLayout,
      @NonNull FrameLayout grouplayout, @NonNull AppCompatImageButton ivDownArrow,
      @NonNull AppCompatImageButton ivGroupArrow, @NonNull AppCompatImageView ivProjectgroup,
      @Nullable ConstraintLayout projectGroupCount, @NonNull AppCompatTextView tvActivityenddate,
      @NonNull AppCompatTextView tvActivitystartdate, @NonNull AppCompatTextView tvClassfication,
      @NonNull AppCompatTextView tvClassficationValue, @NonNull AppCompatTextView tvColorstatus,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGraded,
      @NonNull AppCompatTextView tvGroupcount, @Nullable AppCompatTextView tvPerOutcome,
      @NonNull AppCompatTextView tvProjOutcome, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.arrowlayout = arrowlayout;
    this.cvBottomlayout = cvBottomlayout;
    this.cvContentlayout = cvContentlayout;
    this.cvGroupLayout = cvGroupLayout;
    this.grouplayout = grouplayout;
    this.ivDownArrow = ivDownArrow;
    this.ivGroupArrow = ivGroupArrow;
    this.ivProjectgroup = ivProjectgroup;
    this.projectGroupCount = projectGroupCount;
    this.tvActivityenddate = tvActivityenddate;
    this.tvActivitystartdate = tvActivitystartdate;
    this.tvClassfication = tvClassfication;
    this.tvClassficationValue = tvClassficationValue;
    this.tvColorstatus = tvColorstatus;
    this.tvContent = tvContent;
    this.tvGraded = tvGraded;
    this.tvGroupcount = tvGroupcount;
    this.tvPerOutcome = tvPerOutcome;
    this.tvProjOutcome = tvProjOutcome;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectAdapterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectAdapterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // done separately below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.project_adapter_group, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectAdapterGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each required check sets id before its lookup, and the checks run in this order, so the
    // error always names the earliest missing view.
    missingId: {
      // A root that lacks all of these views is reported as missing arrowlayout, since it is
      // checked first.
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

      id = R.id.cv_group_layout;
      ConstraintLayout cvGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupLayout == null) {
        break missingId;
      }

      id = R.id.grouplayout;
      FrameLayout grouplayout = ViewBindings.findChildViewById(rootView, id);
      if (grouplayout == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      AppCompatImageButton ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_groupArrow;
      AppCompatImageButton ivGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.iv_projectgroup;
      AppCompatImageView ivProjectgroup = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectgroup == null) {
        break missingId;
      }

      // Optional: no id assignment and no break, so a missing view here leaves null in the field
      // and the bind goes on.
      ConstraintLayout projectGroupCount = ViewBindings.findChildViewById(rootView,
          R.id.project_group_count);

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

      id = R.id.tv_classfication_value;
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

      id = R.id.tv_groupcount;
      AppCompatTextView tvGroupcount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupcount == null) {
        break missingId;
      }

      // Also optional; its place between required lookups does not change which missing view is
      // reported, because it never sets id or breaks.
      AppCompatTextView tvPerOutcome = ViewBindings.findChildViewById(rootView,
          R.id.tv_per_outcome);

      id = R.id.tv_proj_outcome;
      AppCompatTextView tvProjOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvProjOutcome == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ProjectAdapterGroupBinding((ConstraintLayout) rootView, arrowlayout,
          cvBottomlayout, cvContentlayout, cvGroupLayout, grouplayout, ivDownArrow, ivGroupArrow,
          ivProjectgroup, projectGroupCount, tvActivityenddate, tvActivitystartdate,
          tvClassfication, tvClassficationValue, tvColorstatus, tvContent, tvGraded, tvGroupcount,
          tvPerOutcome, tvProjOutcome, tvTittle);
    }
    // Converts the last id tried into its package:type/entry resource name, so a missing
    // tv_tittle, for example, appears by that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
