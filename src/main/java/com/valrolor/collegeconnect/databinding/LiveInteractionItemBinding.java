/*
 * Wraps one live_interaction_item row: a course image, four text views for title, duration, date
 * and status, and an optional image button. bind looks up the children by ID and throws if any of
 * the five required ones is missing. It reuses the root layout itself as sessionsCard, so getRoot
 * and sessionsCard always return the same object.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class LiveInteractionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourseImg;

  @NonNull
  public final TextView liveCardTitle;

  @NonNull
  public final TextView liveDuration;

  @NonNull
  public final TextView liveSessionDate;

  @NonNull
  public final TextView liveStatus;

  /**
   * Null when the row's tree has no profile_card view.
   */
  @Nullable
  public final AppCompatImageButton profileCard;

  /**
   * Same reference as rootView, so changes made through it act on the whole row.
   */
  @NonNull
  public final ConstraintLayout sessionsCard;

  private LiveInteractionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCourseImg, @NonNull TextView liveCardTitle,
      @NonNull TextView liveDuration, @NonNull TextView liveSessionDate, @NonNull TextView liveStatus,
      @Nullable AppCompatImageButton profileCard, @NonNull ConstraintLayout sessionsCard) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.liveCardTitle = liveCardTitle;
    this.liveDuration = liveDuration;
    this.liveSessionDate = liveSessionDate;
    this.liveStatus = liveStatus;
    this.profileCard = profileCard;
    this.sessionsCard = sessionsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInteractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInteractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to the parent is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_interaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInteractionItemBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, which is the one the error reports after a break.
    int id;
    missingId: {
      id = R.id.iv_course_img;
      AppCompatImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.liveCardTitle;
      TextView liveCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveCardTitle == null) {
        break missingId;
      }

      id = R.id.liveDuration;
      TextView liveDuration = ViewBindings.findChildViewById(rootView, id);
      if (liveDuration == null) {
        break missingId;
      }

      id = R.id.liveSessionDate;
      TextView liveSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (liveSessionDate == null) {
        break missingId;
      }

      id = R.id.liveStatus;
      TextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.profile_card;
      // Optional: a null result is kept. No required lookup follows, so profile_card can never be
      // the ID in the error.
      AppCompatImageButton profileCard = ViewBindings.findChildViewById(rootView, id);

      // The root layout itself is the sessions card.
      ConstraintLayout sessionsCard = (ConstraintLayout) rootView;

      return new LiveInteractionItemBinding((ConstraintLayout) rootView, ivCourseImg, liveCardTitle,
          liveDuration, liveSessionDate, liveStatus, profileCard, sessionsCard);
    }
    // For example, a tree with iv_course_img and liveCardTitle but no liveDuration throws with a
    // message ending in id/liveDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
