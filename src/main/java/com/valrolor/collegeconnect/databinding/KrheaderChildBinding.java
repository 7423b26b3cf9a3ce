/*
 * Binds a header-row layout whose ConstraintLayout root also serves as one of its named views,
 * alongside two text views. Either inflate overload leads into bind. bind finds child and tittle2
 * by ID, takes the root itself for constraintparent, and throws a NullPointerException naming the
 * first text view that is missing.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class KrheaderChildBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** A view with ID: {@code child} */
  @NonNull public final AppCompatTextView child;

  /**
   * Set from the same view as rootView, so this field and getRoot return one object.
   */
  @NonNull public final ConstraintLayout constraintparent;

  /** A view with ID: {@code tittle2} */
  @NonNull public final AppCompatTextView tittle2;

  private KrheaderChildBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView child,
      @NonNull ConstraintLayout constraintparent, @NonNull AppCompatTextView tittle2) {
    this.rootView = rootView;
    this.child = child;
    this.constraintparent = constraintparent;
    this.tittle2 = tittle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrheaderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrheaderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to the parent when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.krheader_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrheaderChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child;
      AppCompatTextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      // No lookup here, just a cast of the root. It sits between the two lookups, so a root that
      // is not a ConstraintLayout fails with ClassCastException after child is found but before
      // tittle2 is checked. id is not updated for this step.
      ConstraintLayout constraintparent = (ConstraintLayout) rootView;

      // If tittle2 is missing, id holds its ID and the message names it, even though child was
      // found.
      id = R.id.tittle2;
      AppCompatTextView tittle2 = ViewBindings.findChildViewById(rootView, id);
      if (tittle2 == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as constraintparent.
      return new KrheaderChildBinding((ConstraintLayout) rootView, child, constraintparent,
          tittle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
