/*
 * Binds the views of the bannercontent_adapter layout: a ConstraintLayout root holding a button, a
 * card, an image, a progress bar and four text views. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves every child by id and builds the holder in one step. An instance
 * therefore exists only when all eight child views were found; otherwise bind throws before any
 * field is set.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/**
 * Each public field holds a direct reference to one child view, fixed at construction, so callers
 * reach views without repeating id searches.
 */
public final class BannercontentAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final CardView cvContentlayout;

  @NonNull
  public final AppCompatImageView ivBannericon;

  @NonNull
  public final ProgressBar thumbnailProgressBar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvTittle1;

  private BannercontentAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull CardView cvContentlayout,
      @NonNull AppCompatImageView ivBannericon, @NonNull ProgressBar thumbnailProgressBar,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvTittle1) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvContentlayout = cvContentlayout;
    this.ivBannericon = ivBannericon;
    this.thumbnailProgressBar = thumbnailProgressBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTittle1 = tvTittle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannercontentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies layout params, so the layout attributes on
    // the root element are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannercontentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent, when given, only supplies layout params,
    // and attaching is done below so it happens at most once. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bannercontent_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannercontentAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // This labeled block sends every failed lookup out to the code after it, while full success
    // returns from inside. The lines after the block therefore run only for a missing view.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cv_contentlayout;
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      id = R.id.iv_bannericon;
      AppCompatImageView ivBannericon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannericon == null) {
        break missingId;
      }

      id = R.id.thumbnail_progress_bar;
      ProgressBar thumbnailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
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

      id = R.id.tv_tittle1;
      AppCompatTextView tvTittle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException rather than the missing-view error.
      return new BannercontentAdapterBinding((ConstraintLayout) rootView, btnStart, cvContentlayout,
          ivBannericon, thumbnailProgressBar, tvContent1, tvContent2, tvContent3, tvTittle1);
    }
    // id still holds the last id tried, which is the first one not found. If only the button is
    // absent, for example, the message carries a resource name ending in id/btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
