/*
 * Wraps an inflated alertcustomdialog view tree and exposes eight of its child views as final
 * fields, so callers do not have to call findViewById again. Both inflate overloads end in bind.
 * bind looks up every required child once, in a fixed order, and either builds the binding or
 * throws an exception naming the first view it could not find. The fields are set only in the
 * private constructor, so a returned binding always holds non-null views that all belong to one
 * root.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AlertcustomdialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout. bind
   * casts the passed view to that type only after all eight lookups succeed. A root of another
   * class that has every child therefore fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Agree;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final CheckBox doNot;

  @NonNull
  public final TextView skill1;

  @NonNull
  public final TextView skill2;

  @NonNull
  public final TextView skill3;

  @NonNull
  public final AppCompatImageView skillImage;

  @NonNull
  public final CheckBox yesCheckbox;

  private AlertcustomdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button Agree,
      @NonNull AppCompatImageButton clearButton, @NonNull CheckBox doNot, @NonNull TextView skill1,
      @NonNull TextView skill2, @NonNull TextView skill3, @NonNull AppCompatImageView skillImage,
      @NonNull CheckBox yesCheckbox) {
    this.rootView = rootView;
    this.Agree = Agree;
    this.clearButton = clearButton;
    this.doNot = doNot;
    this.skill1 = skill1;
    this.skill2 = skill2;
    this.skill3 = skill3;
    this.skillImage = skillImage;
    this.yesCheckbox = yesCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertcustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertcustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // attaching happens through the explicit addView below. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.alertcustomdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertcustomdialogBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.Agree;
      // findChildViewById returns its generic type unchecked. A child with the right id but a
      // different class therefore throws ClassCastException at this assignment instead of being
      // treated as missing.
      Button Agree = ViewBindings.findChildViewById(rootView, id);
      if (Agree == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.doNot;
      CheckBox doNot = ViewBindings.findChildViewById(rootView, id);
      if (doNot == null) {
        break missingId;
      }

      id = R.id.skill1;
      TextView skill1 = ViewBindings.findChildViewById(rootView, id);
      if (skill1 == null) {
        break missingId;
      }

      id = R.id.skill2;
      TextView skill2 = ViewBindings.findChildViewById(rootView, id);
      if (skill2 == null) {
        break missingId;
      }

      id = R.id.skill3;
      TextView skill3 = ViewBindings.findChildViewById(rootView, id);
      if (skill3 == null) {
        break missingId;
      }

      id = R.id.skillImage;
      AppCompatImageView skillImage = ViewBindings.findChildViewById(rootView, id);
      if (skillImage == null) {
        break missingId;
      }

      id = R.id.yesCheckbox;
      CheckBox yesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yesCheckbox == null) {
        break missingId;
      }

      return new AlertcustomdialogBinding((ConstraintLayout) rootView, Agree, clearButton, doNot,
          skill1, skill2, skill3, skillImage, yesCheckbox);
    }
    // Reached only through a break. Later views are never checked, so if doNot and skill3 are both
    // absent, the lookup stops at doNot and the message names only doNot. getResourceName turns
    // the int id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
