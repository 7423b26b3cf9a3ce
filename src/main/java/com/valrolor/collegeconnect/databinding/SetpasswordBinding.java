/*
 * Wraps an inflated setpassword view tree whose root is a ConstraintLayout and exposes its twelve
 * child views as final fields: text views, edit texts, a button, an image and two
 * TextInputLayouts. inflate creates the tree and passes it to bind. bind finds each child by id in
 * field order and calls the private constructor only when all twelve exist. Callers can then reach
 * views such as edtPassw and reedtPass through the binding instead of looking them up themselves,
 * and getRoot supplies the view to put on screen.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class SetpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allRightTxt;

  @NonNull
  public final AppCompatButton btnSubmitSetPassword;

  @NonNull
  public final AppCompatEditText edtPassw;

  @NonNull
  public final AppCompatEditText edtUsername;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView etpwd;

  @NonNull
  public final AppCompatImageView ivImageIcon;

  @NonNull
  public final TextInputLayout pnewPassword;

  @NonNull
  public final TextInputLayout pvNewPassword;

  @NonNull
  public final AppCompatTextView reEtpwd;

  @NonNull
  public final AppCompatEditText reedtPass;

  @NonNull
  public final AppCompatTextView setpwd;

  /**
   * Private; bind is the only caller, so an instance exists only when every listed view was found.
   */
  private SetpasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView allRightTxt,
      @NonNull AppCompatButton btnSubmitSetPassword, @NonNull AppCompatEditText edtPassw,
      @NonNull AppCompatEditText edtUsername, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView etpwd, @NonNull AppCompatImageView ivImageIcon,
      @NonNull TextInputLayout pnewPassword, @NonNull TextInputLayout pvNewPassword,
      @NonNull AppCompatTextView reEtpwd, @NonNull AppCompatEditText reedtPass,
      @NonNull AppCompatTextView setpwd) {
    this.rootView = rootView;
    this.allRightTxt = allRightTxt;
    this.btnSubmitSetPassword = btnSubmitSetPassword;
    this.edtPassw = edtPassw;
    this.edtUsername = edtUsername;
    this.email = email;
    this.etpwd = etpwd;
    this.ivImageIcon = ivImageIcon;
    this.pnewPassword = pnewPassword;
    this.pvNewPassword = pvNewPassword;
    this.reEtpwd = reEtpwd;
    this.reedtPass = reedtPass;
    this.setpwd = setpwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so it returns the inflated
    // ConstraintLayout itself and not the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.setpassword, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetpasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If this lookup or any later one fails, id keeps that view's id, and the code after the
      // block turns it into the error message. For example, a layout lacking only reedtPass
      // reports reedtPass even though the ten views before it were found.
      id = R.id.all_right_txt;
      AppCompatTextView allRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (allRightTxt == null) {
        break missingId;
      }

      id = R.id.btn_submit_set_password;
      AppCompatButton btnSubmitSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSetPassword == null) {
        break missingId;
      }

      id = R.id.edt_passw;
      AppCompatEditText edtPassw = ViewBindings.findChildViewById(rootView, id);
      if (edtPassw == null) {
        break missingId;
      }

      id = R.id.edt_username;
      AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.etpwd;
      AppCompatTextView etpwd = ViewBindings.findChildViewById(rootView, id);
      if (etpwd == null) {
        break missingId;
      }

      id = R.id.iv_imageIcon;
      AppCompatImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.pnewPassword;
      // Both pnewPassword and pv_newPassword are typed as TextInputLayout, so a view of another
      // type under either id throws a ClassCastException at the assignment.
      TextInputLayout pnewPassword = ViewBindings.findChildViewById(rootView, id);
      if (pnewPassword == null) {
        break missingId;
      }

      id = R.id.pv_newPassword;
      TextInputLayout pvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvNewPassword == null) {
        break missingId;
      }

      id = R.id.re_etpwd;
      AppCompatTextView reEtpwd = ViewBindings.findChildViewById(rootView, id);
      if (reEtpwd == null) {
        break missingId;
      }

      id = R.id.reedtPass;
      AppCompatEditText reedtPass = ViewBindings.findChildViewById(rootView, id);
      if (reedtPass == null) {
        break missingId;
      }

      id = R.id.setpwd;
      AppCompatTextView setpwd = ViewBindings.findChildViewById(rootView, id);
      if (setpwd == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is only detected after all
      // children were found.
      return new SetpasswordBinding((ConstraintLayout) rootView, allRightTxt, btnSubmitSetPassword,
          edtPassw, edtUsername, email, etpwd, ivImageIcon, pnewPassword, pvNewPassword, reEtpwd,
          reedtPass, setpwd);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
