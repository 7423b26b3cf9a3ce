/*
 * Binds the resources child item layout to typed references: a CardView root holding a download
 * icon, a RelativeLayout and two text views. bind takes the root card by a cast, then requires
 * each of the four children in turn, throwing an exception that names the first absent id. The
 * inflate methods build the view and pass it to bind.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ResourcesChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as getRoot, taken from the root by a cast rather than looked up.
   */
  @NonNull
  public final CardView childlayout;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final RelativeLayout resourceMain;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvSize;

  private ResourcesChildBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull AppCompatImageView ivDownload, @NonNull RelativeLayout resourceMain,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.ivDownload = ivDownload;
    this.resourceMain = resourceMain;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; attaching happens next only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.resources_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any id check.
      CardView childlayout = (CardView) rootView;

      // Lookups search all of the root's descendants, so a view with this id nested inside
      // resource_main is still found.
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.resource_main;
      RelativeLayout resourceMain = ViewBindings.findChildViewById(rootView, id);
      if (resourceMain == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ResourcesChildBinding((CardView) rootView, childlayout, ivDownload, resourceMain,
          tvFileName, tvSize);
    }
    // The message uses the id left by the failed lookup, for example one ending in id/tv_size if
    // only the size text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
