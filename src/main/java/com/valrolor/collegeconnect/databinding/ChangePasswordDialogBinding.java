/*
 * Binds the change-password dialog layout to typed fields: inflate builds the view tree from
 * R.layout.change_password_dialog and hands it to bind, which finds seven child views by ID and
 * keeps them with the root in one object. Callers show getRoot() and use the public fields to read
 * the three password inputs and wire the two buttons. If any child is absent, bind throws instead
 * of returning a partial binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

public final class ChangePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout pvNewPassword;

  @NonNull
  public final TextInputLayout pvOldPassword;

  @NonNull
  public final TextInputLayout pvReenter;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPwdTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ChangePasswordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputLayout pvNewPassword,
      @NonNull TextInputLayout pvOldPassword, @NonNull TextInputLayout pvReenter,
      @NonNull TextView textView5, @NonNull TextView tvPwdTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.pvNewPassword = pvNewPassword;
    this.pvOldPassword = pvOldPassword;
    this.pvReenter = pvReenter;
    this.textView5 = textView5;
    this.tvPwdTitle = tvPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout's root rather than parent. Attaching, when asked, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks past the return to the throw, with id still holding the ID that
    // failed. Lookups run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.pv_new_password;
      TextInputLayout pvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvNewPassword == null) {
        break missingId;
      }

      id = R.id.pv_old_password;
      TextInputLayout pvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (pvOldPassword == null) {
        break missingId;
      }

      id = R.id.pv_reenter;
      TextInputLayout pvReenter = ViewBindings.findChildViewById(rootView, id);
      if (pvReenter == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_pwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ChangePasswordDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          pvNewPassword, pvOldPassword, pvReenter, textView5, tvPwdTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, ending in id/btn_save
    // if btnSave was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
