/*
 * Binds the no-internet layout to typed fields without requiring any child view. Unlike the other
 * bindings, bind never throws for an absent id. Each of the five children it searches for is
 * stored either as found or as null, so callers must null-check btnRetry, ivNoInternet,
 * noInternetComposeView, tvInternet2 and tvNointernet before using them. Only the root is never
 * null; it is held both privately and as parentLayout.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no btn_retry, so setting a listener without a check would
   * throw NullPointerException.
   */
  @Nullable
  public final AppCompatButton btnRetry;

  @Nullable
  public final AppCompatImageView ivNoInternet;

  /**
   * A view that hosts Compose content inside this layout; it may be null like the other lookups.
   */
  @Nullable
  public final ComposeView noInternetComposeView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @Nullable
  public final AppCompatTextView tvInternet2;

  @Nullable
  public final AppCompatTextView tvNointernet;

  private NoInternetBinding(@NonNull ConstraintLayout rootView, @Nullable AppCompatButton btnRetry,
      @Nullable AppCompatImageView ivNoInternet, @Nullable ComposeView noInternetComposeView,
      @NonNull ConstraintLayout parentLayout, @Nullable AppCompatTextView tvInternet2,
      @Nullable AppCompatTextView tvNointernet) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivNoInternet = ivNoInternet;
    this.noInternetComposeView = noInternetComposeView;
    this.parentLayout = parentLayout;
    this.tvInternet2 = tvInternet2;
    this.tvNointernet = tvNointernet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment is done by hand below.
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    // When true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // These child views are optional in the layout and may be null.
    AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, R.id.btn_retry);

    AppCompatImageView ivNoInternet = ViewBindings.findChildViewById(rootView, R.id.iv_no_internet);

    ComposeView noInternetComposeView = ViewBindings.findChildViewById(rootView,
        R.id.no_internet_compose_view);

    // The root itself rather than a lookup, so parentLayout is never null; a root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout parentLayout = (ConstraintLayout) rootView;

    AppCompatTextView tvInternet2 = ViewBindings.findChildViewById(rootView, R.id.tv_internet2);

    AppCompatTextView tvNointernet = ViewBindings.findChildViewById(rootView, R.id.tv_nointernet);

    // Any mix of nulls is accepted; e.g. a layout that has only tv_nointernet yields four null
    // fields and one set field.
    return new NoInternetBinding((ConstraintLayout) rootView, btnRetry, ivNoInternet,
        noInternetComposeView, parentLayout, tvInternet2, tvNointernet);
  }
}
