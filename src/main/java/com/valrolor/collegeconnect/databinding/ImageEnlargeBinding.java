/*
 * Holds typed references into the image_enlarge layout: the header view bound through
 * CommonToolbarBinding, a ZoomImageView, a CustomWebView, a progress bar, two frame layouts and a
 * counter text view. inflate builds the layout and bind resolves each ID under the root in a fixed
 * order, throwing a NullPointerException naming the first absent one. The layout root is kept in
 * rootLayout, while the public rootView field is a FrameLayout child found by ID root_view.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.CustomWebView;
import com.valrolor.collegeconnect.utils.ZoomImageView;

public final class ImageEnlargeBinding implements ViewBinding {
  /**
   * The real layout root returned by getRoot; not the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final CustomWebView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child FrameLayout with ID root_view, not the binding's root; use getRoot for the top-level
   * view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootViewBcLay;

  @NonNull
  public final TextView tvCounter;

  private ImageEnlargeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonToolbarBinding header, @NonNull ZoomImageView imageView,
      @NonNull CustomWebView pdfView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootView, @NonNull FrameLayout rootViewBcLay,
      @NonNull TextView tvCounter) {
    this.rootLayout = rootLayout;
    this.header = header;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.rootViewBcLay = rootViewBcLay;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_enlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEnlargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from CommonToolbarBinding.bind stops
      // bind before image_view is tried.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.image_view;
      ZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      CustomWebView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The local is named rootView_ because the parameter rootView is already in scope; later
      // lookups still search from the parameter.
      id = R.id.root_view;
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.root_view_bc_lay;
      FrameLayout rootViewBcLay = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBcLay == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // The parameter rootView becomes rootLayout after the cast, and rootView_ fills the public
      // rootView field.
      return new ImageEnlargeBinding((ConstraintLayout) rootView, binding_header, imageView, pdfView,
          progressBar, rootView_, rootViewBcLay, tvCounter);
    }
    // Reached only through a break, with id holding the first absent ID in lookup order, which
    // starts at header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
