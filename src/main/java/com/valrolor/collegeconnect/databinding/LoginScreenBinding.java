/*
 * Wraps the login screen layout in an object holding typed references to its fourteen identified
 * child views plus the root ConstraintLayout. Callers get an instance either from inflate, which
 * builds the view tree from R.layout.login_screen and then calls bind, or by calling bind directly
 * on a tree inflated elsewhere. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field. All fields are final and set once by the private constructor.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

public final class LoginScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot, typed as
   * ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allRightTxt;

  @NonNull
  public final AppCompatEditText edtPass;

  @NonNull
  public final AppCompatEditText edtUsername;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageIcon;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final ComposeView mLoginComposeView;

  @NonNull
  public final AppCompatTextView tvForGotPass;

  @NonNull
  public final AppCompatButton tvSignInAction;

  @NonNull
  public final AppCompatTextView tvSignInText;

  @NonNull
  public final AppCompatTextView tvSigninNotes;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  @NonNull
  public final TextInputLayout usernameTextInputLayoutPass;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private LoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allRightTxt, @NonNull AppCompatEditText edtPass,
      @NonNull AppCompatEditText edtUsername, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivImageIcon, @NonNull ConstraintLayout loginLayout,
      @NonNull ProgressBar loginProgressBar, @NonNull ComposeView mLoginComposeView,
      @NonNull AppCompatTextView tvForGotPass, @NonNull AppCompatButton tvSignInAction,
      @NonNull AppCompatTextView tvSignInText, @NonNull AppCompatTextView tvSigninNotes,
      @NonNull TextInputLayout usernameTextInputLayout,
      @NonNull TextInputLayout usernameTextInputLayoutPass) {
    this.rootView = rootView;
    this.allRightTxt = allRightTxt;
    this.edtPass = edtPass;
    this.edtUsername = edtUsername;
    this.ivImage = ivImage;
    this.ivImageIcon = ivImageIcon;
    this.loginLayout = loginLayout;
    this.loginProgressBar = loginProgressBar;
    this.mLoginComposeView = mLoginComposeView;
    this.tvForGotPass = tvForGotPass;
    this.tvSignInAction = tvSignInAction;
    this.tvSignInText = tvSignInText;
    this.tvSigninNotes = tvSigninNotes;
    this.usernameTextInputLayout = usernameTextInputLayout;
    this.usernameTextInputLayoutPass = usernameTextInputLayoutPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent; the same as
   * calling inflate(inflater, null, false).
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below. Passing parent still lets the
    // inflater build layout parameters for the root from it. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root rather than on parent, so lookups search only this layout's own
    // tree even after the root has been attached.
    return bind(root);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // holding that view's resource id; returning from inside the block is the only way to skip the
    // throw.
    missingId: {
      id = R.id.all_right_txt;
      AppCompatTextView allRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (allRightTxt == null) {
        break missingId;
      }

      id = R.id.edtPass;
      // Example: if all_right_txt is found but edtPass is not, id equals R.id.edtPass at the
      // break, so the message names edtPass and none of the later ids are looked up.
      AppCompatEditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_imageIcon;
      AppCompatImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.login_layout;
      // login_layout is looked up by id like the other children; only the root itself is taken by
      // a cast with no lookup.
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.mLoginComposeView;
      ComposeView mLoginComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mLoginComposeView == null) {
        break missingId;
      }

      id = R.id.tv_forGotPass;
      AppCompatTextView tvForGotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForGotPass == null) {
        break missingId;
      }

      id = R.id.tv_signInAction;
      AppCompatButton tvSignInAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInAction == null) {
        break missingId;
      }

      id = R.id.tv_signInText;
      AppCompatTextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tv_signinNotes;
      AppCompatTextView tvSigninNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninNotes == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.username_text_input_layoutPass;
      TextInputLayout usernameTextInputLayoutPass = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayoutPass == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new LoginScreenBinding((ConstraintLayout) rootView, allRightTxt, edtPass, edtUsername,
          ivImage, ivImageIcon, loginLayout, loginProgressBar, mLoginComposeView, tvForGotPass,
          tvSignInAction, tvSignInText, tvSigninNotes, usernameTextInputLayout,
          usernameTextInputLayoutPass);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
