/*
 * Binds the views of the activity_maintenance layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each child by id, throws on the first
 * required one that is absent, and otherwise passes them all to the private constructor. The root
 * is kept as a plain View, so bind accepts any root type without a cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * spaceLayout is optional: bind looks it up without any check, so it is null whenever the
   * inflated layout has no view with that id, and callers must test it before use.
   */
  @Nullable
  public final View spaceLayout;

  @NonNull
  public final AppCompatTextView tvText1;

  @NonNull
  public final AppCompatTextView tvText2;

  @NonNull
  public final AppCompatTextView tvText3;

  private ActivityMaintenanceBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatButton okBtn,
      @Nullable View spaceLayout, @NonNull AppCompatTextView tvText1,
      @NonNull AppCompatTextView tvText2, @NonNull AppCompatTextView tvText3) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.okBtn = okBtn;
    this.spaceLayout = spaceLayout;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout parameters against it, while
    // false stops the inflater from attaching so the step below decides that.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because parent is
      // dereferenced here with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // id holds the required view reported if a lookup fails.
    int id;
    // Each break leaves this labelled block and falls through to the throw, so reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // No id assignment and no null check, so a missing spaceLayout never aborts binding.
      View spaceLayout = ViewBindings.findChildViewById(rootView, R.id.spaceLayout);

      id = R.id.tv_text1;
      AppCompatTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      AppCompatTextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      AppCompatTextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      return new ActivityMaintenanceBinding(rootView, ivImage, okBtn,
          spaceLayout, tvText1, tvText2, tvText3);
    }
    // getResourceName gives the full name, for example "com.valrolor.collegeconnect:id/okBtn".
    // Lookups run in the order above, so only the first missing required view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
