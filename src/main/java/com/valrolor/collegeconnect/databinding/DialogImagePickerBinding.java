/*
 * Gives typed access to the two buttons and the label in the dialog_image_picker layout, whose
 * root must be a ConstraintLayout. inflate builds the tree and hands it to bind. bind finds the
 * three views by id and builds the binding, or throws naming the first absent one.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class DialogImagePickerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A root of any other type makes
   * bind throw ClassCastException, and it does so only after the child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final TextView tvSelectText;

  private DialogImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCamera, @NonNull AppCompatButton btnGallery,
      @NonNull TextView tvSelectText) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get layout parameters, and attaching is left to the check
    // below so that the root itself is returned. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the throw below.
    int id;
    missingId: {
      id = R.id.btn_camera;
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      AppCompatButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.tv_select_text;
      TextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass, so a missing view is reported before
      // any mismatch in the root's type.
      return new DialogImagePickerBinding((ConstraintLayout) rootView, btnCamera, btnGallery,
          tvSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
