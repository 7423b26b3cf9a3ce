/*
 * Binds the recently-completed list item layout, rooted at a CardView, to typed references for six
 * text views and the root card. bind casts the root, looks up each text view by id in a fixed
 * order, and builds the binding only when all six are present. Otherwise it throws an exception
 * naming the first missing id. Both inflate methods end in bind.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class RecentCompletedAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot, obtained by a cast in bind rather than by a
   * lookup.
   */
  @NonNull
  public final CardView courseItemLayout;

  @NonNull
  public final AppCompatTextView tvColorstatus;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvModuleTitle;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  /**
   * Private, so instances come only from bind once all six text views have been found.
   */
  private RecentCompletedAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView courseItemLayout, @NonNull AppCompatTextView tvColorstatus,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvModule,
      @NonNull AppCompatTextView tvModuleTitle, @NonNull AppCompatTextView tvTopic,
      @NonNull AppCompatTextView tvTopicTitle) {
    this.rootView = rootView;
    this.courseItemLayout = courseItemLayout;
    this.tvColorstatus = tvColorstatus;
    this.tvCourseName = tvCourseName;
    this.tvModule = tvModule;
    this.tvModuleTitle = tvModuleTitle;
    this.tvTopic = tvTopic;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentCompletedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentCompletedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout params be resolved
    // against the parent, while attaching stays the caller's choice. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.recent_completed_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentCompletedAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any child is searched for.
      CardView courseItemLayout = (CardView) rootView;

      // Each lookup sets id first so that a break leaves it naming the missing view; for example,
      // an absent tvModule yields a message ending in id/tvModule.
      id = R.id.tvColorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorstatus == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvModule;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      AppCompatTextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      AppCompatTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new RecentCompletedAdapterBinding((CardView) rootView, courseItemLayout, tvColorstatus,
          tvCourseName, tvModule, tvModuleTitle, tvTopic, tvTopicTitle);
    }
    // Reached only by a break from the block above, with id holding the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
