/*
 * Wraps the root ConstraintLayout of the create-forum report layout and binds no child views, so
 * getRoot is the only access it gives. Both inflate methods funnel into bind, which checks for
 * null and then casts.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrolor.collegeconnect.R;

public final class QzReportCreateForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QzReportCreateForumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzReportCreateForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzReportCreateForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the caller's flag; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qz_report_create_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzReportCreateForumBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard, because there are no child lookups that would fail
    // first. A root that is not a ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QzReportCreateForumBinding((ConstraintLayout) rootView);
  }
}
