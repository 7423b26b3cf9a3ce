/*
 * Binds the course_prescription_row layout, whose RelativeLayout root holds two image views and
 * three text views, to typed fields. inflate creates the row and calls bind. bind first takes the
 * root itself as itemView, then resolves the five children by id in declaration order, and only
 * when all are found does it build the binding through the private constructor.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class CoursePrescriptionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so itemView and getRoot() return one view under two names.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView myCourseImage;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public final AppCompatTextView tvMyCourse;

  @NonNull
  public final AppCompatTextView tvMyCourseDescription;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private CoursePrescriptionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull AppCompatImageView myCourseImage,
      @NonNull AppCompatImageView progress, @NonNull AppCompatTextView tvMyCourse,
      @NonNull AppCompatTextView tvMyCourseDescription, @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.myCourseImage = myCourseImage;
    this.progress = progress;
    this.tvMyCourse = tvMyCourse;
    this.tvMyCourseDescription = tvMyCourseDescription;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePrescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePrescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row joins the parent only through the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_prescription_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePrescriptionRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.myCourseImage;
      AppCompatImageView myCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (myCourseImage == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_myCourse;
      AppCompatTextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_myCourseDescription;
      AppCompatTextView tvMyCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourseDescription == null) {
        break missingId;
      }

      // Lookups stop at the first absent view: if tv_myCourse and tv_percentage are both missing,
      // id is R.id.tv_myCourse when the break runs, and only that name is reported.
      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing itemView; both refer to the same
      // RelativeLayout.
      return new CoursePrescriptionRowBinding((RelativeLayout) rootView, itemView, myCourseImage,
          progress, tvMyCourse, tvMyCourseDescription, tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
