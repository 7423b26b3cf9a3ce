/*
 * Binds content_fragment, whose root is a RelativeLayout rather than the ConstraintLayout used by
 * the other bindings here. It exposes a LinearLayout, an ExpandableListView, a ConstraintLayout, a
 * ProgressBar and a RecyclerView. inflate builds the tree and passes it to bind. bind requires all
 * five children, so unlike the toolbar and adapter bindings no field here can be null. The first
 * absent id in lookup order is reported as a NullPointerException.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ContentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCourseDetailList;

  private ContentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ExpandableListView expandableListView,
      @NonNull ConstraintLayout layoutNodata, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCourseDetailList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.expandableListView = expandableListView;
    this.layoutNodata = layoutNodata;
    this.progressBar = progressBar;
    this.rvCourseDetailList = rvCourseDetailList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params, and attaching happens through addView
    // below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // empty_view is checked first, so a layout missing several ids reports empty_view before the
      // others.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_course_detail_list;
      // This is the last required lookup; if rv_course_detail_list is absent, id still holds it
      // and the message names it.
      RecyclerView rvCourseDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetailList == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; a ConstraintLayout
      // root would throw ClassCastException here.
      return new ContentFragmentBinding((RelativeLayout) rootView, emptyView, expandableListView,
          layoutNodata, progressBar, rvCourseDetailList);
    }
    // getResourceName maps the int id to its package:id/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
