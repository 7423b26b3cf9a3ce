/*
 * Binds the activity_qna_old layout, a ConstraintLayout root holding one FrameLayout, to typed
 * fields. inflate creates the tree and passes the root to bind, which requires that single child
 * and throws when it is missing.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivityQnaOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * frameLayout is the only child exposed, and bind fails unless it is found.
   */
  @NonNull
  public final FrameLayout frameLayout;

  private ActivityQnaOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQnaOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnaOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qna_old, parent, false);
    // attachToParent true needs a non-null parent, which is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnaOldBinding bind(@NonNull View rootView) {
    // id holds the required view reported if a lookup fails.
    int id;
    missingId: {
      // id is set before the only lookup, so a failure always names frameLayout.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here even though frameLayout
      // was found.
      return new ActivityQnaOldBinding((ConstraintLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
