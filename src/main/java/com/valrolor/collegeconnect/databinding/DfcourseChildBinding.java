/*
 * Binds the dfcourse_child layout and gives typed access to its two text views and its root. bind
 * finds child and tittle2 by id and throws with the resource name of the first one missing. It
 * uses the root itself as constraintparent, so constraintparent and getRoot return the same
 * ConstraintLayout.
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

public final class DfcourseChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView child;

  @NonNull
  public final ConstraintLayout constraintparent;

  @NonNull
  public final AppCompatTextView tittle2;

  private DfcourseChildBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView child,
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
  public static DfcourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfcourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only on request, so the returned view is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.dfcourse_child, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfcourseChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.child;
      AppCompatTextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      // No lookup is made here: the root doubles as constraintparent, and this cast throws
      // ClassCastException before tittle2 is checked if the root is another type.
      ConstraintLayout constraintparent = (ConstraintLayout) rootView;

      id = R.id.tittle2;
      AppCompatTextView tittle2 = ViewBindings.findChildViewById(rootView, id);
      if (tittle2 == null) {
        break missingId;
      }

      return new DfcourseChildBinding((ConstraintLayout) rootView, child, constraintparent,
          tittle2);
    }
    // Only child or tittle2 can be named here, since constraintparent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
