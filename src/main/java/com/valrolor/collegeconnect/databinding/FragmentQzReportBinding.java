/*
 * Binds the fragment_qz_report layout, a ConstraintLayout root holding an edit button, a back icon
 * and two text views, into typed fields. inflate creates the tree and hands it to bind. bind
 * requires each child it looks up and throws an exception naming the first one missing.
 * constraint1 is taken from the root itself rather than searched for, so it and getRoot refer to
 * the same object.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentQzReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEdit;

  /**
   * Same instance as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTittle;

  private FragmentQzReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEdit, @NonNull ConstraintLayout constraint1,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.constraint1 = constraint1;
    this.ivBack = ivBack;
    this.tvPageTitle = tvPageTitle;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQzReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQzReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the tree is attached by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qz_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQzReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_edit is checked first, so if it is absent the root is never cast and the message names
      // btn_edit.
      id = R.id.btn_edit;
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The root layout itself is exposed as constraint1.
      ConstraintLayout constraint1 = (ConstraintLayout) rootView;

      // constraint1 needs no null check because it is the root; since the cast runs before ivBack
      // is searched, a root of the wrong type fails with ClassCastException even when later views
      // are missing.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new FragmentQzReportBinding((ConstraintLayout) rootView, btnEdit, constraint1, ivBack,
          tvPageTitle, tvTittle);
    }
    // id holds whichever of btn_edit, iv_back, tv_pageTitle or tvTittle failed, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
