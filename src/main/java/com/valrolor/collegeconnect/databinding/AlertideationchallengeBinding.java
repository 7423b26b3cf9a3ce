/*
 * Binds the alertideationchallenge layout, whose root is a ConstraintLayout, to two required
 * children: an AppCompatImageButton and an AppCompatImageView. inflate creates the view tree and
 * hands it to bind. bind looks up both children in order and returns the binding, or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AlertideationchallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton clearbutton;

  @NonNull
  public final AppCompatImageView worldWaterImage;

  private AlertideationchallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton clearbutton, @NonNull AppCompatImageView worldWaterImage) {
    this.rootView = rootView;
    this.clearbutton = clearbutton;
    this.worldWaterImage = worldWaterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertideationchallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertideationchallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only contributes layout parameters
    // here. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alertideationchallenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertideationchallengeBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // clearbutton is checked first, so when both children are absent the message names
      // clearbutton and worldWaterImage is never searched.
      id = R.id.clearbutton;
      AppCompatImageButton clearbutton = ViewBindings.findChildViewById(rootView, id);
      if (clearbutton == null) {
        break missingId;
      }

      id = R.id.worldWaterImage;
      AppCompatImageView worldWaterImage = ViewBindings.findChildViewById(rootView, id);
      if (worldWaterImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. It runs only after both lookups
      // succeed, so a wrong root type surfaces as ClassCastException.
      return new AlertideationchallengeBinding((ConstraintLayout) rootView, clearbutton,
          worldWaterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
