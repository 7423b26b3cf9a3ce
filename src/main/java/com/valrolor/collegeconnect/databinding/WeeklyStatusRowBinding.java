/*
 * Binds the weekly_status_row layout, rooted at a RelativeLayout, to fields for an image view, a
 * progress bar and five text views. inflate inflates the layout and passes the root to bind. bind
 * resolves each child by ID and either builds the instance through the private constructor or
 * throws naming the first child not found. Every view field is required and is non-null once the
 * instance is built.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class WeeklyStatusRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, exposed publicly; getRoot returns the identical object.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView myCourseImage;

  /**
   * Bound as a plain ProgressBar; this class sets no range or progress on it.
   */
  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvMyCourse;

  @NonNull
  public final AppCompatTextView tvMyCourseDescription;

  @NonNull
  public final AppCompatTextView tvTime;

  private WeeklyStatusRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull AppCompatImageView myCourseImage,
      @NonNull ProgressBar pBar, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvMyCourse,
      @NonNull AppCompatTextView tvMyCourseDescription, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.myCourseImage = myCourseImage;
    this.pBar = pBar;
    this.tvCompleted = tvCompleted;
    this.tvDuration = tvDuration;
    this.tvMyCourse = tvMyCourse;
    this.tvMyCourseDescription = tvMyCourseDescription;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root without container layout parameters.
   */
  @NonNull
  public static WeeklyStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. It is added to parent afterwards only if attachToParent
   * is true, so parent must be non-null in that case. A missing child then throws after the root
   * is already in parent.
   */
  @NonNull
  public static WeeklyStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyStatusRowBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-view check.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.myCourseImage;
      AppCompatImageView myCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (myCourseImage == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same object as itemView.
      return new WeeklyStatusRowBinding((RelativeLayout) rootView, itemView, myCourseImage, pBar,
          tvCompleted, tvDuration, tvMyCourse, tvMyCourseDescription, tvTime);
    }
    // Example: if tv_duration and tv_time are both absent, the break at tv_duration leaves id
    // pointing there, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
