/*
 * Binds a header layout with a ConstraintLayout root that holds a card and a text view. Either
 * inflate overload leads into bind, which finds both children by ID. bind throws a
 * NullPointerException that names the first child it cannot find.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class KrheaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind.
   */
  @NonNull private final ConstraintLayout rootView;

  /** A view with ID: {@code cv_parent} */
  @NonNull public final CardView cvParent;

  /** A view with ID: {@code tittle2} */
  @NonNull public final AppCompatTextView tittle2;

  private KrheaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvParent,
      @NonNull AppCompatTextView tittle2) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.tittle2 = tittle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching and added to the parent only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.krheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrheaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, cv_parent and then tittle2, and stop at the first one missing.
    missingId: {
      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.tittle2;
      AppCompatTextView tittle2 = ViewBindings.findChildViewById(rootView, id);
      if (tittle2 == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new KrheaderBinding((ConstraintLayout) rootView, cvParent, tittle2);
    }
    // Reached only through a break. id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
