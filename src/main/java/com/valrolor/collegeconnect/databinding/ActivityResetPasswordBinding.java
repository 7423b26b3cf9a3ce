/*
 * Binds the views of the activity_reset_password layout to typed fields so callers can reach them
 * without repeated ID lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind can also be called directly on a root that was inflated elsewhere; it looks each ID
 * up under the root and builds the holder. Only three views are enforced: a missing one makes bind
 * throw, while every other field is left null when its ID is not found. The root is kept as a
 * plain View and returned by getRoot.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Nullable fields like this one hold null when the bound layout lacks the ID, so callers must
   * check before touching them.
   */
  @Nullable
  public final AppCompatTextView allRightTxt;

  @Nullable
  public final TextInputLayout confirmPassLayout;

  /**
   * Never null once construction succeeds, because bind throws instead of building a holder
   * without it.
   */
  @NonNull
  public final AppCompatEditText etConfirmpass;

  @Nullable
  public final AppCompatEditText etEmailId;

  @NonNull
  public final AppCompatEditText etNewpassword;

  @Nullable
  public final AppCompatImageView ivImage;

  @Nullable
  public final TextInputLayout newpasswordLayout;

  @Nullable
  public final TextView star;

  @Nullable
  public final TextView textView5;

  @Nullable
  public final TextView textView6;

  @Nullable
  public final TextInputLayout tvConfirmPwdReset;

  @Nullable
  public final AppCompatTextView tvCreatenew;

  @Nullable
  public final TextInputLayout tvEmailLy;

  @Nullable
  public final AppCompatTextView tvForgetPass;

  @Nullable
  public final AppCompatTextView tvHello;

  @Nullable
  public final TextInputLayout tvNewPwdReset;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View tvResetSubmit;

  @Nullable
  public final AppCompatTextView tvWelcome;

  /**
   * Kept as View rather than a layout subclass, so bind needs no cast and accepts a root of any
   * view type.
   */
  @NonNull
  private final View rootView;

  private ActivityResetPasswordBinding(@NonNull View rootView,
      @Nullable AppCompatTextView allRightTxt, @Nullable TextInputLayout confirmPassLayout,
      @NonNull AppCompatEditText etConfirmpass, @Nullable AppCompatEditText etEmailId,
      @NonNull AppCompatEditText etNewpassword, @Nullable AppCompatImageView ivImage,
      @Nullable TextInputLayout newpasswordLayout, @Nullable TextView star,
      @Nullable TextView textView5, @Nullable TextView textView6,
      @Nullable TextInputLayout tvConfirmPwdReset, @Nullable AppCompatTextView tvCreatenew,
      @Nullable TextInputLayout tvEmailLy, @Nullable AppCompatTextView tvForgetPass,
      @Nullable AppCompatTextView tvHello, @Nullable TextInputLayout tvNewPwdReset,
      @NonNull View tvResetSubmit, @Nullable AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.allRightTxt = allRightTxt;
    this.confirmPassLayout = confirmPassLayout;
    this.etConfirmpass = etConfirmpass;
    this.etEmailId = etEmailId;
    this.etNewpassword = etNewpassword;
    this.ivImage = ivImage;
    this.newpasswordLayout = newpasswordLayout;
    this.star = star;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvConfirmPwdReset = tvConfirmPwdReset;
    this.tvCreatenew = tvCreatenew;
    this.tvEmailLy = tvEmailLy;
    this.tvForgetPass = tvForgetPass;
    this.tvHello = tvHello;
    this.tvNewPwdReset = tvNewPwdReset;
    this.tvResetSubmit = tvResetSubmit;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true: the parent still supplies
    // layout params, and the explicit addView below attaches it. This way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Only etConfirmpass, etNewpassword and tvResetSubmit are required; the other views may be absent.
    int id;
    // Each required lookup that comes back null breaks out of this block to the throw below;
    // reaching the return means all three required views were found.
    missingId: {
      id = R.id.all_right_txt;
      AppCompatTextView allRightTxt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.confirm_pass_layout;
      TextInputLayout confirmPassLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.et_confirmpass;
      AppCompatEditText etConfirmpass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmpass == null) {
        break missingId;
      }

      id = R.id.et_email_id;
      AppCompatEditText etEmailId = ViewBindings.findChildViewById(rootView, id);

      id = R.id.et_newpassword;
      AppCompatEditText etNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewpassword == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.newpassword_layout;
      TextInputLayout newpasswordLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_confirm_pwd_reset;
      TextInputLayout tvConfirmPwdReset = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_createnew;
      AppCompatTextView tvCreatenew = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_email_ly;
      TextInputLayout tvEmailLy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_forgetPass;
      AppCompatTextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_hello;
      AppCompatTextView tvHello = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_new_pwd_reset;
      TextInputLayout tvNewPwdReset = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_reset_submit;
      View tvResetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvResetSubmit == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);

      // Optional views are passed through as found, possibly null.
      return new ActivityResetPasswordBinding(rootView, allRightTxt, confirmPassLayout,
          etConfirmpass, etEmailId, etNewpassword, ivImage, newpasswordLayout, star, textView5,
          textView6, tvConfirmPwdReset, tvCreatenew, tvEmailLy, tvForgetPass, tvHello,
          tvNewPwdReset, tvResetSubmit, tvWelcome);
    }
    // For example, if et_newpassword is absent, id still holds R.id.et_newpassword and the message
    // reads Missing required view with ID: followed by its full package:id/et_newpassword name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
