/*
 * Binds the dfcourse_header layout and exposes a card and two text views, all of them required.
 * bind searches in the order cv_parent, tittle2, tv_week and stops at the first miss. The
 * exception therefore names only that view, even when later ones are missing too. The root must be
 * a ConstraintLayout, since bind casts it when building the instance.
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

public final class DfcourseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatTextView tittle2;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Private, so instances come only from bind after all three children were found non-null.
   */
  private DfcourseHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvParent,
      @NonNull AppCompatTextView tittle2, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.tittle2 = tittle2;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfcourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfcourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout root; attaching is done below
    // with addView.
    View root = inflater.inflate(R.layout.dfcourse_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfcourseHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A break leaves id set to the view that was just searched for, which feeds the message below.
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

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DfcourseHeaderBinding((ConstraintLayout) rootView, cvParent, tittle2, tvWeek);
    }
    // getResourceName throws Resources.NotFoundException if id does not belong to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
