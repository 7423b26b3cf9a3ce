/*
 * Binds content_adapter_group into fields for two status TextViews, an ExpandableListView, a week
 * text and an optional guideline, all under a ConstraintLayout root. Both inflate overloads route
 * into bind, whose checks guard the private constructor. Of the five children, only guidelineStart
 * is not required and may be null.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ContentAdapterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descGroupStatus1;

  @NonNull
  public final TextView descGroupStatus2;

  @NonNull
  public final ExpandableListView explCourseDetailList;

  /**
   * Null when guideline_start is absent from the inflated layout.
   */
  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ContentAdapterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descGroupStatus1, @NonNull TextView descGroupStatus2,
      @NonNull ExpandableListView explCourseDetailList, @Nullable Guideline guidelineStart,
      @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.descGroupStatus1 = descGroupStatus1;
    this.descGroupStatus2 = descGroupStatus2;
    this.explCourseDetailList = explCourseDetailList;
    this.guidelineStart = guidelineStart;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdapterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdapterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own root instead of
    // the parent. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_adapter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdapterGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Required ids are checked in this order, so if both status texts are missing the error
      // names desc_group_status_1.
      id = R.id.desc_group_status_1;
      TextView descGroupStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (descGroupStatus1 == null) {
        break missingId;
      }

      id = R.id.desc_group_status_2;
      TextView descGroupStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (descGroupStatus2 == null) {
        break missingId;
      }

      id = R.id.expl_course_detail_list;
      ExpandableListView explCourseDetailList = ViewBindings.findChildViewById(rootView, id);
      if (explCourseDetailList == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      // Looked up without a null check; an absent guideline leaves the field null and does not
      // stop binding.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);

      // Resetting id here keeps the error accurate: a missing tv_week is reported as tv_week, not
      // as the optional guideline_start.
      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // All four required children were found. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ContentAdapterGroupBinding((ConstraintLayout) rootView, descGroupStatus1,
          descGroupStatus2, explCourseDetailList, guidelineStart, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
