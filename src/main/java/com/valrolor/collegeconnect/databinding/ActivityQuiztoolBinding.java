/*
 * Binds the activity_quiztool layout, a ConstraintLayout root holding a ProgressBar and a WebView,
 * to typed fields. inflate builds the views and passes the root to bind. bind requires both
 * children, looks them up in that order, and throws naming the first one missing.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivityQuiztoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView quizWeb;

  private ActivityQuiztoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView quizWeb) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.quizWeb = quizWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuiztoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiztoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiztool, parent, false);
    // A null parent with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuiztoolBinding bind(@NonNull View rootView) {
    // id holds the required view reported if a lookup fails.
    int id;
    missingId: {
      // Lookup order decides the error. If both children are absent, only progressBar is reported,
      // since the break happens before quizWeb is searched.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      WebView quizWeb = ViewBindings.findChildViewById(rootView, id = R.id.quizWeb);
      if (quizWeb == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityQuiztoolBinding((ConstraintLayout) rootView, progressBar, quizWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
