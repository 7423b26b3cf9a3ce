/*
 * Wraps the forgot_dialouge layout in typed view references. Unlike a binding that requires its
 * views, bind here never fails on a missing child: each lookup that finds nothing leaves its field
 * null, and the instance is still built. Every public field is therefore @Nullable, and callers
 * must null-check each one before use. The root is kept as a plain View with no cast, so a root of
 * any view type is accepted.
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

public final class ForgotDialougeBinding implements ViewBinding {
  /**
   * Stored without a cast, so getRoot returns exactly the view given to bind, whatever its class.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final AppCompatTextView allRightTxt;

  @Nullable
  public final AppCompatButton btnSignInReset;

  @Nullable
  public final AppCompatEditText edtUsername;

  @Nullable
  public final AppCompatImageView ivImage;

  /**
   * Found by id under the root like the other fields, so it is null when the layout has no
   * login_layout view.
   */
  @Nullable
  public final ConstraintLayout loginLayout;

  @Nullable
  public final AppCompatTextView tvCancel;

  /**
   * Despite its tv prefix, this is an AppCompatEditText, so its text can be edited by the user
   * rather than only shown.
   */
  @Nullable
  public final AppCompatEditText tvEmail;

  /**
   * A TextInputLayout, not a text view or an edit text; read its input through the edit text it
   * holds, not through this field's own text.
   */
  @Nullable
  public final TextInputLayout tvEmailId;

  @Nullable
  public final AppCompatTextView tvForgot;

  @Nullable
  public final TextView tvGoBack;

  @Nullable
  public final AppCompatTextView tvPassword;

  @Nullable
  public final AppCompatTextView tvSignIn;

  @Nullable
  public final AppCompatTextView tvSignInText;

  @Nullable
  public final AppCompatTextView tvSubmit;

  @Nullable
  public final TextInputLayout usernameTextInputLayout;

  private ForgotDialougeBinding(@NonNull View rootView,
      @Nullable AppCompatTextView allRightTxt, @Nullable AppCompatButton btnSignInReset,
      @Nullable AppCompatEditText edtUsername, @Nullable AppCompatImageView ivImage,
      @Nullable ConstraintLayout loginLayout, @Nullable AppCompatTextView tvCancel,
      @Nullable AppCompatEditText tvEmail, @Nullable TextInputLayout tvEmailId,
      @Nullable AppCompatTextView tvForgot, @Nullable TextView tvGoBack,
      @Nullable AppCompatTextView tvPassword, @Nullable AppCompatTextView tvSignIn,
      @Nullable AppCompatTextView tvSignInText, @Nullable AppCompatTextView tvSubmit,
      @Nullable TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.allRightTxt = allRightTxt;
    this.btnSignInReset = btnSignInReset;
    this.edtUsername = edtUsername;
    this.ivImage = ivImage;
    this.loginLayout = loginLayout;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvEmailId = tvEmailId;
    this.tvForgot = tvForgot;
    this.tvGoBack = tvGoBack;
    this.tvPassword = tvPassword;
    this.tvSignIn = tvSignIn;
    this.tvSignInText = tvSignInText;
    this.tvSubmit = tvSubmit;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns this layout's root and not the parent;
    // attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.forgot_dialouge, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotDialougeBinding bind(@NonNull View rootView) {
    // Every view in this layout is optional, so missing ones stay null.
    AppCompatTextView allRightTxt = ViewBindings.findChildViewById(rootView, R.id.all_right_txt);

    AppCompatButton btnSignInReset = ViewBindings.findChildViewById(rootView, R.id.btn_sign_in_reset);

    AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, R.id.edt_username);

    AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);

    ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, R.id.login_layout);

    AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);

    AppCompatEditText tvEmail = ViewBindings.findChildViewById(rootView, R.id.tv_email);

    TextInputLayout tvEmailId = ViewBindings.findChildViewById(rootView, R.id.tv_email_id);

    AppCompatTextView tvForgot = ViewBindings.findChildViewById(rootView, R.id.tv_forgot);

    TextView tvGoBack = ViewBindings.findChildViewById(rootView, R.id.tv_go_back);

    AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, R.id.tv_password);

    // tv_signIn and tv_signInText are separate ids bound to separate fields; exchanging them would
    // bind each field to the other view.
    AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, R.id.tv_signIn);

    AppCompatTextView tvSignInText = ViewBindings.findChildViewById(rootView, R.id.tv_signInText);

    AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);

    TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView,
        R.id.username_text_input_layout);

    // Built from whatever the lookups returned: a root lacking every one of these ids still yields
    // a binding, with all fields null and no exception.
    return new ForgotDialougeBinding(rootView, allRightTxt, btnSignInReset, edtUsername, ivImage,
        loginLayout, tvCancel, tvEmail, tvEmailId, tvForgot, tvGoBack, tvPassword, tvSignIn,
        tvSignInText, tvSubmit, usernameTextInputLayout);
  }
}
