/*
 * Binds a list-item layout with a ConstraintLayout root, holding a card, an image view, a progress
 * bar and four text views. Callers get an instance either by inflating the layout or by passing an
 * existing view to bind. bind looks up all seven children in a fixed order and builds the binding
 * only if every one is present. The first one missing aborts the search with a
 * NullPointerException that names its resource ID.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class KrdetailAdapterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It comes from casting the view given to bind rather than from a
   * lookup.
   */
  @NonNull private final ConstraintLayout rootView;

  /** A view with ID: {@code cv_contentlayout} */
  @NonNull public final CardView cvContentlayout;

  /** A view with ID: {@code iv_activity} */
  @NonNull public final AppCompatImageView ivActivity;

  /** A view with ID: {@code thumbnailProgressBar} */
  @NonNull public final ProgressBar thumbnailProgressBar;

  /** A view with ID: {@code tv_content} */
  @NonNull public final AppCompatTextView tvContent;

  /** A view with ID: {@code tv_content2} */
  @NonNull public final AppCompatTextView tvContent2;

  /** A view with ID: {@code tv_content3} */
  @NonNull public final AppCompatTextView tvContent3;

  /** A view with ID: {@code tv_tittle} */
  @NonNull public final AppCompatTextView tvTittle;

  /**
   * Private, so an instance only exists once bind has found all seven required children.
   */
  private KrdetailAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContentlayout, @NonNull AppCompatImageView ivActivity,
      @NonNull ProgressBar thumbnailProgressBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvContent3,
      @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.cvContentlayout = cvContentlayout;
    this.ivActivity = ivActivity;
    this.thumbnailProgressBar = thumbnailProgressBar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrdetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrdetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.krdetail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrdetailAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the exception. id was set just
    // before the lookup that failed, so the error names that view.
    missingId: {
      id = R.id.cv_contentlayout;
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      AppCompatImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // thumbnailProgressBar is required like the others. A layout without it fails here, before
      // any of the text views are checked.
      id = R.id.thumbnailProgressBar;
      ProgressBar thumbnailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // The last lookup. If tv_tittle is missing, the six views already found are discarded and
      // the exception names tv_tittle.
      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass. A wrong root type surfaces as
      // ClassCastException, not as a missing-ID error.
      return new KrdetailAdapterBinding((ConstraintLayout) rootView, cvContentlayout, ivActivity,
          thumbnailProgressBar, tvContent, tvContent2, tvContent3, tvTittle);
    }
    // getResourceName turns the stored ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
