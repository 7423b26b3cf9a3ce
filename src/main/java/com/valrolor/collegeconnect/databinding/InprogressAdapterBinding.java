/*
 * Holds typed references to the views of one inflated item layout whose root is a CardView, with
 * four text views beneath it. Callers either inflate the layout with one of the two inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which looks up each child by
 * ID in a fixed order and builds the binding only when every one is found. The first child that is
 * missing stops the lookups and raises a NullPointerException that names its resource ID.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class InprogressAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this and courseItemLayout from the same view, so both fields
   * point at one CardView.
   */
  @NonNull private final CardView rootView;

  /** A view with ID: {@code course_item_layout} */
  @NonNull public final CardView courseItemLayout;

  @NonNull public final AppCompatTextView tvColorstatus;

  @NonNull public final AppCompatTextView tvCourseName;

  @NonNull public final AppCompatTextView tvModule;

  @NonNull public final AppCompatTextView tvModuleTitle;

  private InprogressAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView courseItemLayout, @NonNull AppCompatTextView tvColorstatus,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvModule,
      @NonNull AppCompatTextView tvModuleTitle) {
    this.rootView = rootView;
    this.courseItemLayout = courseItemLayout;
    this.tvColorstatus = tvColorstatus;
    this.tvCourseName = tvCourseName;
    this.tvModule = tvModule;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InprogressAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InprogressAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout
    // parameters. It is added to the parent by hand when asked. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.inprogress_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InprogressAdapterBinding bind(@NonNull View rootView) {
    // The root itself serves as courseItemLayout, with no lookup. The cast throws
    // ClassCastException if the view passed in is not a CardView.
    CardView courseItemLayout = (CardView) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the view that is
    // missing. For example, if tv_module is absent, id still holds R.id.tv_module when the code
    // after the block builds the message.
    missingId: {
      id = R.id.tv_colorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorstatus == null) {
        break missingId;
      }

      id = R.id.tv_course_Name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_module;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      AppCompatTextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      return new InprogressAdapterBinding((CardView) rootView, courseItemLayout, tvColorstatus,
          tvCourseName, tvModule, tvModuleTitle);
    }
    // The message uses the full resource name of the ID that failed, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
