/*
 * Wraps an inflated search_item_layout view tree, which has a CardView at its root, and exposes
 * its child views as final fields. inflate builds the tree from the layout resource and hands it
 * to bind. bind looks up each child id in turn and passes the results to the private constructor,
 * so every instance holds non-null references. getRoot returns the card so it can be placed in a
 * parent or list. If a child is missing, bind stops with a NullPointerException that names the
 * first absent id.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrolor.collegeconnect.R;

public final class SearchItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as searchCourseItemLayout, since bind takes both from
   * the view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView join;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final CardView searchCourseItemLayout;

  @NonNull
  public final ShapeableImageView searchIvCourse;

  @NonNull
  public final ConstraintLayout searchIvLayout;

  @NonNull
  public final AppCompatImageView searchIvPlayicon;

  @NonNull
  public final AppCompatTextView searchTvCourseDesc;

  @NonNull
  public final AppCompatTextView searchTvCourseName;

  @NonNull
  public final AppCompatTextView searchTvDuration;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final AppCompatImageView statistics;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SearchItemLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageView join,
      @NonNull AppCompatImageView like, @NonNull CardView searchCourseItemLayout,
      @NonNull ShapeableImageView searchIvCourse, @NonNull ConstraintLayout searchIvLayout,
      @NonNull AppCompatImageView searchIvPlayicon, @NonNull AppCompatTextView searchTvCourseDesc,
      @NonNull AppCompatTextView searchTvCourseName, @NonNull AppCompatTextView searchTvDuration,
      @NonNull AppCompatImageView send, @NonNull AppCompatImageView statistics) {
    this.rootView = rootView;
    this.join = join;
    this.like = like;
    this.searchCourseItemLayout = searchCourseItemLayout;
    this.searchIvCourse = searchIvCourse;
    this.searchIvLayout = searchIvLayout;
    this.searchIvPlayicon = searchIvPlayicon;
    this.searchTvCourseDesc = searchTvCourseDesc;
    this.searchTvCourseName = searchTvCourseName;
    this.searchTvDuration = searchTvDuration;
    this.send = send;
    this.statistics = statistics;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the error reports the first missing id. For example, with
      // join present and like absent, id holds R.id.like when the block exits.
      id = R.id.join;
      AppCompatImageView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.like;
      AppCompatImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // If the root is not a CardView, this throws a ClassCastException instead of the missing-id
      // error.
      CardView searchCourseItemLayout = (CardView) rootView;

      id = R.id.search_iv_course;
      ShapeableImageView searchIvCourse = ViewBindings.findChildViewById(rootView, id);
      if (searchIvCourse == null) {
        break missingId;
      }

      id = R.id.search_iv_layout;
      ConstraintLayout searchIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchIvLayout == null) {
        break missingId;
      }

      id = R.id.search_iv_playicon;
      AppCompatImageView searchIvPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (searchIvPlayicon == null) {
        break missingId;
      }

      id = R.id.search_tv_course_desc;
      AppCompatTextView searchTvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchTvCourseDesc == null) {
        break missingId;
      }

      id = R.id.search_tv_course_name;
      AppCompatTextView searchTvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (searchTvCourseName == null) {
        break missingId;
      }

      id = R.id.search_tv_duration;
      AppCompatTextView searchTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (searchTvDuration == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.statistics;
      AppCompatImageView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      return new SearchItemLayoutBinding((CardView) rootView, join, like, searchCourseItemLayout,
          searchIvCourse, searchIvLayout, searchIvPlayicon, searchTvCourseDesc, searchTvCourseName,
          searchTvDuration, send, statistics);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in text such as
    // id/like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
