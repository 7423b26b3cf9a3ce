/*
 * Binds the content_header layout, a ConstraintLayout holding two text views, to typed fields.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed order and either
 * hands the private constructor a complete set or throws.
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

public final class ContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tittle2;

  @NonNull
  public final AppCompatTextView tvWeek;

  private ContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tittle2, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.tittle2 = tittle2;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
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

      return new ContentHeaderBinding((ConstraintLayout) rootView, tittle2, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tittle2 is found but tv_week is absent, id is left at R.id.tv_week, so the
    // message ends with a name of the form package:id/tv_week.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
