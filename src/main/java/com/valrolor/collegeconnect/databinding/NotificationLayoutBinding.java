/*
 * Binds the notification screen layout: a header, a no-data layout and a RecyclerView list under a
 * ConstraintLayout root. bind first finds the header view and wraps it in its own
 * CommonToolbarBinding through that class's bind. It then finds layout_nodata and rv_notification.
 * The first absent id among the three is named in a NullPointerException.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding reached through its own fields, not a View.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final RecyclerView rvNotification;

  private NotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding header, @NonNull ConstraintLayout layoutNodata,
      @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.header = header;
    this.layoutNodata = layoutNodata;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment happens below.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    // When true, the parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // Kept as a plain View, because only CommonToolbarBinding.bind needs its concrete type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before layout_nodata is looked up, so whatever CommonToolbarBinding.bind does
      // with the header happens even when a later lookup fails.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new NotificationLayoutBinding((ConstraintLayout) rootView, binding_header,
          layoutNodata, rvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
