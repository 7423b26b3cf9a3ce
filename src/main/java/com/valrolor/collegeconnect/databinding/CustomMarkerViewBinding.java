/*
 * Binds the custom_marker_view layout, a CardView root holding a ConstraintLayout and eleven text
 * views, to typed fields. inflate builds the view tree and calls bind. bind first takes the root
 * itself as childlayout, then looks up twelve children by id in a fixed order, breaking out to one
 * shared throw at the first absent id. The private constructor is reached only when every lookup
 * succeeds. Nothing here sets any text; callers fill the fields after binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so childlayout and getRoot() refer to one CardView.
   */
  @NonNull
  public final CardView childlayout;

  /**
   * Found by id lookup among the root's descendants, so it is a separate view from the root card.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView tvActivities;

  @NonNull
  public final AppCompatTextView tvActivitiesValue;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvModuleValue;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvProjectValue;

  @NonNull
  public final AppCompatTextView tvSelflearning;

  @NonNull
  public final AppCompatTextView tvSelflearningValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvTopicValue;

  private CustomMarkerViewBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView tvActivities,
      @NonNull AppCompatTextView tvActivitiesValue, @NonNull AppCompatTextView tvModule,
      @NonNull AppCompatTextView tvModuleValue, @NonNull AppCompatTextView tvProject,
      @NonNull AppCompatTextView tvProjectValue, @NonNull AppCompatTextView tvSelflearning,
      @NonNull AppCompatTextView tvSelflearningValue, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTopic, @NonNull AppCompatTextView tvTopicValue) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.constraint1 = constraint1;
    this.tvActivities = tvActivities;
    this.tvActivitiesValue = tvActivitiesValue;
    this.tvModule = tvModule;
    this.tvModuleValue = tvModuleValue;
    this.tvProject = tvProject;
    this.tvProjectValue = tvProjectValue;
    this.tvSelflearning = tvSelflearning;
    this.tvSelflearningValue = tvSelflearningValue;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvTopicValue = tvTopicValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attachToParent takes effect through
    // the addView below and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The CardView cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      CardView childlayout = (CardView) rootView;

      // constraint_1 is the first id checked, so it is the one named when the card's inner content
      // is absent altogether.
      id = R.id.constraint_1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.tv_Activities;
      AppCompatTextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_activities_value;
      AppCompatTextView tvActivitiesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesValue == null) {
        break missingId;
      }

      id = R.id.tv_module;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_value;
      AppCompatTextView tvModuleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleValue == null) {
        break missingId;
      }

      id = R.id.tv_Project;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_value;
      AppCompatTextView tvProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectValue == null) {
        break missingId;
      }

      // Each check overwrites id before its lookup, so after a break id names exactly the view
      // that was absent, and views later in the order are never examined.
      id = R.id.tv_selflearning;
      AppCompatTextView tvSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearning == null) {
        break missingId;
      }

      id = R.id.tv_selflearning_value;
      AppCompatTextView tvSelflearningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearningValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_value;
      AppCompatTextView tvTopicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicValue == null) {
        break missingId;
      }

      // rootView is cast a second time instead of reusing childlayout; both arguments are the same
      // CardView.
      return new CustomMarkerViewBinding((CardView) rootView, childlayout, constraint1, tvActivities,
          tvActivitiesValue, tvModule, tvModuleValue, tvProject, tvProjectValue, tvSelflearning,
          tvSelflearningValue, tvTitle, tvTopic, tvTopicValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every child except tv_topic_value is present, the break leaves id at
    // R.id.tv_topic_value, and the message ends with a name like package:id/tv_topic_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
