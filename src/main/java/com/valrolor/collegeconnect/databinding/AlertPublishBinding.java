/*
 * Gives typed access to three text views, an image button and two image views in the alert_publish
 * layout, under a ConstraintLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks up the six children by id in a fixed order. Only when all six exist
 * does bind call the private constructor. Otherwise, the first absent view ends the lookup with a
 * NullPointerException naming its id.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AlertPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final AppCompatImageButton cancelIcon;

  @NonNull
  public final TextView eduImageViewText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lknImageViewText;

  /**
   * Private. bind calls it only after every child has passed its null check.
   */
  private AlertPublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertText,
      @NonNull AppCompatImageButton cancelIcon, @NonNull TextView eduImageViewText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull TextView lknImageViewText) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.cancelIcon = cancelIcon;
    this.eduImageViewText = eduImageViewText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.lknImageViewText = lknImageViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. addView below attaches at most once and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Success returns inside this block, so the code after it runs only after a break.
    missingId: {
      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      // The result is cast to AppCompatImageButton on assignment. A different view class under
      // cancelIcon throws ClassCastException, not the missing-view error.
      AppCompatImageButton cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.eduImageViewText;
      TextView eduImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (eduImageViewText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lknImageViewText;
      TextView lknImageViewText = ViewBindings.findChildViewById(rootView, id);
      if (lknImageViewText == null) {
        break missingId;
      }

      return new AlertPublishBinding((ConstraintLayout) rootView, alertText, cancelIcon,
          eduImageViewText, imageView1, imageView2, lknImageViewText);
    }
    // Example: if imageView2 is the first absent view, four lookups succeed and the fifth breaks,
    // so the message names imageView2's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
