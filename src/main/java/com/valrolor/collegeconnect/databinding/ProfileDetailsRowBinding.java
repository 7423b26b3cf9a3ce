/*
 * Gives typed access to the two views of the profile_details_row layout, a text input layout and a
 * text input edit text. The inflate methods create the row view and pass it to bind, which can
 * also be called on an existing view. bind succeeds only if both children are found, so both
 * fields are non-null afterwards.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

public final class ProfileDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout contentLy;

  @NonNull
  public final TextInputEditText profileValue;

  private ProfileDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout contentLy, @NonNull TextInputEditText profileValue) {
    this.rootView = rootView;
    this.contentLy = contentLy;
    this.profileValue = profileValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind still receives the row root itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetailsRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contentLy;
      TextInputLayout contentLy = ViewBindings.findChildViewById(rootView, id);
      if (contentLy == null) {
        break missingId;
      }

      id = R.id.profileValue;
      TextInputEditText profileValue = ViewBindings.findChildViewById(rootView, id);
      if (profileValue == null) {
        break missingId;
      }

      // The cast assumes the row root is a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ProfileDetailsRowBinding((ConstraintLayout) rootView, contentLy, profileValue);
    }
    // If contentLy is missing, id is R.id.contentLy, the message names that id, and profileValue
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
