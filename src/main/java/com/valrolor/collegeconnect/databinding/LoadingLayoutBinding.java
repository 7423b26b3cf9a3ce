/*
 * Wraps the loading_layout layout, whose root is itself a ProgressBar, so homeProgressBar and
 * getRoot both return that single view. bind casts the root rather than looking up any child by
 * ID.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrolor.collegeconnect.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar homeProgressBar;

  private LoadingLayoutBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar homeProgressBar) {
    this.rootView = rootView;
    this.homeProgressBar = homeProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here that would fail first. A null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar homeProgressBar = (ProgressBar) rootView;

    return new LoadingLayoutBinding((ProgressBar) rootView, homeProgressBar);
  }
}
