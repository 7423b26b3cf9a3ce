/*
 * Binds the changepassword layout to typed fields: inflate builds the view tree from
 * R.layout.changepassword and passes it to bind. bind resolves eight child views by ID and keeps
 * them with the root: a nested ConstraintLayout, two image views, four text views and one button.
 * getRoot() supplies the view to display, and the public fields give direct access to the children
 * without further lookups. A missing child makes bind throw rather than return an incomplete
 * binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ChangepasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allRightTxt;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImage1;

  /**
   * A second ConstraintLayout inside the root, separate from rootView, found by R.id.login_layout
   * under the root.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatButton tvResetpwd;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private ChangepasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allRightTxt, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivImage1, @NonNull ConstraintLayout loginLayout,
      @NonNull TextView textViewNote, @NonNull AppCompatTextView tvHello,
      @NonNull AppCompatButton tvResetpwd, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.allRightTxt = allRightTxt;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.loginLayout = loginLayout;
    this.textViewNote = textViewNote;
    this.tvHello = tvHello;
    this.tvResetpwd = tvResetpwd;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view. When attachToParent is true, addView attaches it afterwards, so the root, not parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The IDs are checked in declaration order. The first null breaks to the throw below with id
    // still set to that view's ID. For example, if iv_image is missing, the ivImage1 and later
    // lookups never run.
    missingId: {
      id = R.id.all_right_txt;
      AppCompatTextView allRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (allRightTxt == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_resetpwd;
      AppCompatButton tvResetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpwd == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast requires the root view to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ChangepasswordBinding((ConstraintLayout) rootView, allRightTxt, ivImage, ivImage1,
          loginLayout, textViewNote, tvHello, tvResetpwd, tvWelcome);
    }
    // The exception message carries the resource name rather than the raw integer, ending in
    // id/tv_welcome if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
