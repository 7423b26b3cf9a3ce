/*
 * Binds the activity_change_password_reset layout, which has fifteen child views. They are three
 * AppCompatEditText inputs, three TextInputLayout wrappers, a button, an image, a nested
 * ConstraintLayout and six text views. bind checks all fifteen ids under the root in a fixed order
 * and builds the binding only if every one is present. The first absent id ends the scan with a
 * NullPointerException. The inflate overloads create the tree and delegate to bind, and getRoot
 * returns the root that bind was given.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

public final class ActivityChangePasswordResetBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; every other field is public and final,
   * and is fixed once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allRightTxt;

  @NonNull
  public final AppCompatButton btnSignInReset;

  @NonNull
  public final AppCompatEditText etCollegeName;

  @NonNull
  public final AppCompatEditText etConfirm;

  @NonNull
  public final AppCompatEditText etNewpwd;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; the two are distinct views, and
   * this one is the one found by the login_layout id.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView star;

  /**
   * star, textView5 and textView6 are plain TextView while the other text fields are AppCompat
   * types; each field's type must match the class the layout uses for that id.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputLayout tvConfirmPwdReset;

  @NonNull
  public final TextInputLayout tvCurrentPasswordLy;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final TextInputLayout tvNewPwdReset;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Sixteen parameters in field order; only bind calls this, after every lookup has returned a
   * non-null view.
   */
  private ActivityChangePasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allRightTxt, @NonNull AppCompatButton btnSignInReset,
      @NonNull AppCompatEditText etCollegeName, @NonNull AppCompatEditText etConfirm,
      @NonNull AppCompatEditText etNewpwd, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout loginLayout, @NonNull TextView star,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextInputLayout tvConfirmPwdReset, @NonNull TextInputLayout tvCurrentPasswordLy,
      @NonNull AppCompatTextView tvHello, @NonNull TextInputLayout tvNewPwdReset,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.allRightTxt = allRightTxt;
    this.btnSignInReset = btnSignInReset;
    this.etCollegeName = etCollegeName;
    this.etConfirm = etConfirm;
    this.etNewpwd = etNewpwd;
    this.ivImage = ivImage;
    this.loginLayout = loginLayout;
    this.star = star;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvConfirmPwdReset = tvConfirmPwdReset;
    this.tvCurrentPasswordLy = tvCurrentPasswordLy;
    this.tvHello = tvHello;
    this.tvNewPwdReset = tvNewPwdReset;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build root layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are tried in alphabetical order, which is also the order in which a missing view
      // is reported: with all_right_txt and tv_welcome both absent, the message names
      // all_right_txt.
      id = R.id.all_right_txt;
      AppCompatTextView allRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (allRightTxt == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_reset;
      AppCompatButton btnSignInReset = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInReset == null) {
        break missingId;
      }

      id = R.id.et_college_name;
      AppCompatEditText etCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (etCollegeName == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      AppCompatEditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_newpwd;
      AppCompatEditText etNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewpwd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pwd_reset;
      // Assigning the lookup result to a TextInputLayout local applies a cast, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      TextInputLayout tvConfirmPwdReset = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwdReset == null) {
        break missingId;
      }

      id = R.id.tv_current_password_ly;
      TextInputLayout tvCurrentPasswordLy = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasswordLy == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_reset;
      TextInputLayout tvNewPwdReset = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdReset == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the root cast assumes a ConstraintLayout,
      // matching the return type of getRoot.
      return new ActivityChangePasswordResetBinding((ConstraintLayout) rootView, allRightTxt,
          btnSignInReset, etCollegeName, etConfirm, etNewpwd, ivImage, loginLayout, star, textView5,
          textView6, tvConfirmPwdReset, tvCurrentPasswordLy, tvHello, tvNewPwdReset, tvWelcome);
    }
    // getResourceName yields package:type/entry, e.g.
    // "com.valrolor.collegeconnect:id/tv_welcome", which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
