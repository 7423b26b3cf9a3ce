/*
 * Binds a list-row layout whose root is a RelativeLayout and which holds a checkbox and a text
 * view. The inflate overloads create the view and hand it to bind. bind finds both children by ID
 * and throws a NullPointerException that names the first one missing.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class ItemListviewMultipleBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final CheckBox alertCheckbox;

  @NonNull public final TextView alertTextView;

  private ItemListviewMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckbox, @NonNull TextView alertTextView) {
    this.rootView = rootView;
    this.alertCheckbox = alertCheckbox;
    this.alertTextView = alertTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to the parent when asked. A null parent
    // together with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_listview_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMultipleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if alertTextView is the one missing, the message names
    // alertTextView and not alertCheckbox.
    missingId: {
      id = R.id.alertCheckbox;
      CheckBox alertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alertCheckbox == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      // The root is cast only once both children are found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemListviewMultipleBinding((RelativeLayout) rootView, alertCheckbox,
          alertTextView);
    }
    // This is reached only through a break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
