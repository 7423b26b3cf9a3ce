/*
 * Binds one notification row layout to typed fields: two image views, three text views and the
 * root ConstraintLayout. Either inflate overload builds the tree from notification_item_layout and
 * calls bind. bind checks the five children in the order bellicon, ivNotification, notiText,
 * noti_time, noti_type_text and throws NullPointerException naming the first one absent. The root
 * is stored twice, privately and as notificationItemLayout.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bellicon;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatTextView notiText;

  @NonNull
  public final AppCompatTextView notiTime;

  @NonNull
  public final AppCompatTextView notiTypeText;

  /**
   * Same object as the root view; no lookup stands behind it.
   */
  @NonNull
  public final ConstraintLayout notificationItemLayout;

  private NotificationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bellicon, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatTextView notiText, @NonNull AppCompatTextView notiTime,
      @NonNull AppCompatTextView notiTypeText, @NonNull ConstraintLayout notificationItemLayout) {
    this.rootView = rootView;
    this.bellicon = bellicon;
    this.ivNotification = ivNotification;
    this.notiText = notiText;
    this.notiTime = notiTime;
    this.notiTypeText = notiTypeText;
    this.notificationItemLayout = notificationItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row's root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the failing lookup; e.g. if bellicon is absent, id is R.id.bellicon and
    // the message names bellicon whatever else is also missing.
    missingId: {
      id = R.id.bellicon;
      AppCompatImageView bellicon = ViewBindings.findChildViewById(rootView, id);
      if (bellicon == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.notiText;
      AppCompatTextView notiText = ViewBindings.findChildViewById(rootView, id);
      if (notiText == null) {
        break missingId;
      }

      id = R.id.noti_time;
      AppCompatTextView notiTime = ViewBindings.findChildViewById(rootView, id);
      if (notiTime == null) {
        break missingId;
      }

      id = R.id.noti_type_text;
      AppCompatTextView notiTypeText = ViewBindings.findChildViewById(rootView, id);
      if (notiTypeText == null) {
        break missingId;
      }

      // Taken only after all lookups pass, so it never leads to the error path; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout notificationItemLayout = (ConstraintLayout) rootView;

      return new NotificationItemLayoutBinding((ConstraintLayout) rootView, bellicon, ivNotification,
          notiText, notiTime, notiTypeText, notificationItemLayout);
    }
    // For example, when only noti_time is absent the message ends with
    // "com.valrolor.collegeconnect:id/noti_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
