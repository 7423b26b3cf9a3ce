/*
 * Gives typed access to the header layout: a ConstraintLayout root holding a back image and a
 * title text. inflate() creates the layout unattached and passes it to bind(). bind() checks for
 * both children by id and throws with the first missing name, or returns a binding whose toolbar
 * field is the root itself.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class LayHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clToolbar;

  public final AppCompatImageView ivBack;

  public final AppCompatTextView tvTittle;

  private LayHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout clToolbar, AppCompatImageView ivBack,
      AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.tvTittle = tvTittle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the header root is returned; it is added to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayHeaderBinding bind(View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    missingId: {
      // clToolbar is not looked up by id. It is the root view cast to ConstraintLayout, so
      // clToolbar and getRoot() return the same object, and a root of another type throws
      // ClassCastException before any child lookup.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Only reached once both the back image and the title have been found.
      return new LayHeaderBinding((ConstraintLayout) rootView, clToolbar, ivBack, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
