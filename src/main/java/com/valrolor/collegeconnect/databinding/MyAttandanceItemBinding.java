/*
 * Binds the my_attandance_item layout, whose root is a ConstraintLayout, to three text views and
 * to the root again as sessionsCard. inflate builds the tree from the layout resource and passes
 * it to bind; bind can also be called on a tree inflated elsewhere. bind looks up session_date,
 * session_status and session_title in that order and throws a NullPointerException naming the
 * first one missing. A returned instance has every field non-null.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class MyAttandanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionStatus;

  @NonNull
  public final TextView sessionTitle;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters, so getRoot()
   * and sessionsCard return one view.
   */
  @NonNull
  public final ConstraintLayout sessionsCard;

  private MyAttandanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sessionDate, @NonNull TextView sessionStatus,
      @NonNull TextView sessionTitle, @NonNull ConstraintLayout sessionsCard) {
    this.rootView = rootView;
    this.sessionDate = sessionDate;
    this.sessionStatus = sessionStatus;
    this.sessionTitle = sessionTitle;
    this.sessionsCard = sessionsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAttandanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAttandanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root's layout parameters can come from parent without attaching;
    // the add below happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_attandance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAttandanceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if session_date is found but session_status is not, id equals R.id.session_status
    // at the break, so the message names it and session_title is never looked up.
    missingId: {
      id = R.id.session_date;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.session_status;
      TextView sessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (sessionStatus == null) {
        break missingId;
      }

      id = R.id.session_title;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout sessionsCard = (ConstraintLayout) rootView;

      return new MyAttandanceItemBinding((ConstraintLayout) rootView, sessionDate, sessionStatus,
          sessionTitle, sessionsCard);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
