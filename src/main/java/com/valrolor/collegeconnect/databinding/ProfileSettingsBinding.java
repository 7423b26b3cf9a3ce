/*
 * Gives typed access to a profile settings layout: a divider view, plus an image and text pair for
 * the profile and another for logout. inflate() builds the tree unattached and passes it to
 * bind(). bind() looks up all five children in declaration order and either returns the binding or
 * throws with the first id it could not find. getRoot() returns the ConstraintLayout root.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ProfileSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view with this id is accepted. For the other fields, the declared
   * type of the local in bind() decides the cast, and a view of another class fails there with
   * ClassCastException.
   */
  public final View lineView;

  public final AppCompatImageView logoutImg;

  public final AppCompatTextView logoutText;

  public final AppCompatImageView profileIc;

  public final AppCompatTextView profileText;

  private ProfileSettingsBinding(ConstraintLayout rootView, View lineView,
      AppCompatImageView logoutImg, AppCompatTextView logoutText,
      AppCompatImageView profileIc, AppCompatTextView profileText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.logoutImg = logoutImg;
    this.logoutText = logoutText;
    this.profileIc = profileIc;
    this.profileText = profileText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent, so the result is detached and the caller must add getRoot() to a
   * container itself.
   */
  public static ProfileSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, is what bind() receives.
    View root = inflater.inflate(R.layout.profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileSettingsBinding bind(View rootView) {
    // Falls through to the exception with the id of the first missing child view.
    int id;
    // The search order fixes which name the error reports when several views are absent. With both
    // logout_img and profile_ic missing, id stops at R.id.logout_img.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.logout_img;
      AppCompatImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.logout_text;
      AppCompatTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.profile_ic;
      AppCompatImageView profileIc = ViewBindings.findChildViewById(rootView, id);
      if (profileIc == null) {
        break missingId;
      }

      id = R.id.profile_text;
      AppCompatTextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root of the wrong type is
      // reported only when every child is present.
      return new ProfileSettingsBinding((ConstraintLayout) rootView, lineView, logoutImg,
          logoutText, profileIc, profileText);
    }
    // Resolves the id that was last tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
