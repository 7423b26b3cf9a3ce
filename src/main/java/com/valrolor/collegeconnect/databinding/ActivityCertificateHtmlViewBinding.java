/*
 * Binds the activity_certificate_html_view layout, which exposes a WebView and two
 * AppCompatImageView instances under a root ConstraintLayout. Both inflate overloads end in bind.
 * bind requires all three ids to be present under the root. Otherwise it throws a
 * NullPointerException naming the first one not found, checking in the order web view, download
 * image, back image.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivityCertificateHtmlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView idWebView;

  @NonNull
  public final AppCompatImageView iddownloadCertificate;

  @NonNull
  public final AppCompatImageView ivBack;

  private ActivityCertificateHtmlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView idWebView, @NonNull AppCompatImageView iddownloadCertificate,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.idWebView = idWebView;
    this.iddownloadCertificate = iddownloadCertificate;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateHtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_certificate_html_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateHtmlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_web_view;
      WebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      id = R.id.iddownload_certificate;
      AppCompatImageView iddownloadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (iddownloadCertificate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new ActivityCertificateHtmlViewBinding((ConstraintLayout) rootView, idWebView,
          iddownloadCertificate, ivBack);
    }
    // id here is whichever lookup was tried last, which is the missing one; if the web view is
    // absent, the two image views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
