/*
 * Binds a single-row layout whose root is a LinearLayout and which holds one text view. Views from
 * either inflate overload, or passed in directly, go through bind. bind requires alertTextView and
 * otherwise throws a NullPointerException naming that ID.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class ItemListviewSingleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView alertTextView;

  private ItemListviewSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTextView) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent only on request. That step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_listview_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewSingleBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a break here always reports alertTextView.
    missingId: {
      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemListviewSingleBinding((LinearLayout) rootView, alertTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
