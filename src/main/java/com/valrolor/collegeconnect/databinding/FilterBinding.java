/*
 * Holds typed references to the views of the filter layout: a header, a close text, and three rows
 * (all, completed, ongoing), each with a checkbox and a count text. inflate() creates the layout
 * and hands its root to bind(). bind() looks up each child by id and either builds the binding or
 * throws with the name of the first id it could not find. Once built, the binding gives direct
 * field access with no further lookups.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); its type is LinearLayout because bind() casts the
   * given view to that type.
   */
  private final LinearLayout rootView;

  public final LinearLayout allLayout;

  public final CheckBox cbAll;

  public final CheckBox cbCompleted;

  public final CheckBox cbOngoing;

  public final LinearLayout completedLayout;

  public final LinearLayout filterHeader;

  public final LinearLayout ongoingLayout;

  public final AppCompatTextView tvAllCount;

  public final AppCompatTextView tvCompletedCount;

  public final AppCompatTextView tvFilterClose;

  public final AppCompatTextView tvOngoingCount;

  private FilterBinding(LinearLayout rootView, LinearLayout allLayout,
      CheckBox cbAll, CheckBox cbCompleted, CheckBox cbOngoing,
      LinearLayout completedLayout, LinearLayout filterHeader,
      LinearLayout ongoingLayout, AppCompatTextView tvAllCount,
      AppCompatTextView tvCompletedCount, AppCompatTextView tvFilterClose,
      AppCompatTextView tvOngoingCount) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.cbAll = cbAll;
    this.cbCompleted = cbCompleted;
    this.cbOngoing = cbOngoing;
    this.completedLayout = completedLayout;
    this.filterHeader = filterHeader;
    this.ongoingLayout = ongoingLayout;
    this.tvAllCount = tvAllCount;
    this.tvCompletedCount = tvCompletedCount;
    this.tvFilterClose = tvFilterClose;
    this.tvOngoingCount = tvOngoingCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back unattached and without layout params
   * from any parent.
   */
  public static FilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent. The parent is still used for layout params, and it is added separately below only
    // when asked. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the filter layout, because all eleven children are searched for
   * beneath it, in the order they are declared.
   */
  public static FilterBinding bind(View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    // Each failed lookup leaves id holding the id just tried. For example, if cb_all is found but
    // cb_completed is not, the block exits with id equal to R.id.cb_completed, and the message
    // names that view.
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_completed;
      CheckBox cbCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cbCompleted == null) {
        break missingId;
      }

      id = R.id.cb_ongoing;
      CheckBox cbOngoing = ViewBindings.findChildViewById(rootView, id);
      if (cbOngoing == null) {
        break missingId;
      }

      id = R.id.completed_layout;
      LinearLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.filter_header;
      LinearLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.ongoing_layout;
      LinearLayout ongoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      AppCompatTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_completed_count;
      AppCompatTextView tvCompletedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_close;
      AppCompatTextView tvFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterClose == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_count;
      AppCompatTextView tvOngoingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FilterBinding((LinearLayout) rootView, allLayout, cbAll, cbCompleted, cbOngoing,
          completedLayout, filterHeader, ongoingLayout, tvAllCount, tvCompletedCount,
          tvFilterClose, tvOngoingCount);
    }
    // Turns the numeric id into its full resource name for the message. An id that does not
    // resolve makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
