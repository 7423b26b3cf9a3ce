/*
 * Binds the error_reload_layout views, a retry button, an error text and an image, to typed fields
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks
 * up the three children by id in a fixed order and either builds the binding or throws naming the
 * first missing id. No text or listeners are set here.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ErrorReloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonTryagain;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView wentWrongImg;

  private ErrorReloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonTryagain, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatImageView wentWrongImg) {
    this.rootView = rootView;
    this.buttonTryagain = buttonTryagain;
    this.errorText = errorText;
    this.wentWrongImg = wentWrongImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorReloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorReloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters come from parent while the
    // inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.error_reload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorReloadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the throw below.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view; for example, if
    // went_wrong_img is absent, the first two lookups succeed and the message names
    // went_wrong_img.
    missingId: {
      id = R.id.button_tryagain;
      AppCompatButton buttonTryagain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryagain == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.went_wrong_img;
      AppCompatImageView wentWrongImg = ViewBindings.findChildViewById(rootView, id);
      if (wentWrongImg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException here.
      return new ErrorReloadLayoutBinding((ConstraintLayout) rootView, buttonTryagain, errorText,
          wentWrongImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
