/*
 * Gives typed access to the weekly_status layout's image view, LinearLayout, nested
 * ConstraintLayout, RecyclerView and three text views, and exposes the root as a ConstraintLayout.
 * inflate inflates the layout and hands it to bind. bind looks up all seven children, builds the
 * instance when each one exists, and otherwise throws with the name of the first absent ID. No
 * field is optional, so a constructed instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class WeeklyStatusBinding implements ViewBinding {
  /**
   * The root is kept as a ConstraintLayout; bind casts it only after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActivity;

  @NonNull
  public final LinearLayout liView;

  @NonNull
  public final ConstraintLayout nextActivity;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final AppCompatTextView tvDailyStatus;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTopics;

  private WeeklyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivActivity, @NonNull LinearLayout liView,
      @NonNull ConstraintLayout nextActivity, @NonNull RecyclerView rvCourseList,
      @NonNull AppCompatTextView tvDailyStatus, @NonNull AppCompatTextView tvPercentage,
      @NonNull AppCompatTextView tvTopics) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.liView = liView;
    this.nextActivity = nextActivity;
    this.rvCourseList = rvCourseList;
    this.tvDailyStatus = tvDailyStatus;
    this.tvPercentage = tvPercentage;
    this.tvTopics = tvTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This one-argument form inflates without a parent, so the root receives no container layout
   * parameters.
   */
  @NonNull
  public static WeeklyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout parameters and attaches the view manually when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static WeeklyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyStatusBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_activity;
      AppCompatImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.li_view;
      LinearLayout liView = ViewBindings.findChildViewById(rootView, id);
      if (liView == null) {
        break missingId;
      }

      id = R.id.nextActivity;
      ConstraintLayout nextActivity = ViewBindings.findChildViewById(rootView, id);
      if (nextActivity == null) {
        break missingId;
      }

      id = R.id.rv_courseList;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_dailyStatus;
      AppCompatTextView tvDailyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStatus == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_topics;
      AppCompatTextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout raises ClassCastException only
      // once every child ID was found. A missing child is therefore reported first.
      return new WeeklyStatusBinding((ConstraintLayout) rootView, ivActivity, liView, nextActivity,
          rvCourseList, tvDailyStatus, tvPercentage, tvTopics);
    }
    // id holds the ID of the failed lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
