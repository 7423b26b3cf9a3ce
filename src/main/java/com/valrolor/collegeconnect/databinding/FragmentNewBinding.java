/*
 * Wraps the fragment_new layout, whose root is a FrameLayout, in a binding that exposes only that
 * root. There are no child views to look up, so bind only checks the root for null and casts it.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrolor.collegeconnect.R;

public final class FragmentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unnoticed, since casting null succeeds,
    // and the binding would hold null as its root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNewBinding((FrameLayout) rootView);
  }
}
