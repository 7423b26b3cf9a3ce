/*
 * Gives typed access to the two views of the progression_lodaing layout, inflating it through the
 * same inflate-then-bind path as the other bindings. bind requires both views and throws, naming
 * the first one absent.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ProgressionLodaingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Loading;

  @NonNull
  public final ImageView progressionLoading;

  private ProgressionLodaingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Loading,
      @NonNull ImageView progressionLoading) {
    this.rootView = rootView;
    this.Loading = Loading;
    this.progressionLoading = progressionLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressionLodaingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressionLodaingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progression_lodaing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressionLodaingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw. id is set before each
    // lookup, so it names the one that failed.
    missingId: {
      id = R.id.Loading;
      TextView Loading = ViewBindings.findChildViewById(rootView, id);
      if (Loading == null) {
        break missingId;
      }

      id = R.id.progression_loading;
      ImageView progressionLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressionLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ProgressionLodaingBinding((ConstraintLayout) rootView, Loading, progressionLoading);
    }
    // For example, a missing Loading view gives a message ending in id/Loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
