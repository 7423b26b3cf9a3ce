/*
 * Binds the feedback_adapter layout's views to typed fields: a question label, a radio group with
 * a companion edit text, a checkbox container, a rating container with its rating bar, a free-text
 * edit box and an inner layout. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up each of the eight views by id and builds the binding, or throws naming the
 * first one absent. Every field is non-null once an instance exists.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FeedbackAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup feedRadioGroup;

  @NonNull
  public final AppCompatEditText feedRadioGroupOthers;

  /**
   * Only the container is bound; views inside it that have no field here have to be found or added
   * by callers.
   */
  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutRating;

  /**
   * Found by id through a separate lookup from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatRatingBar starRatingBar;

  @NonNull
  public final AppCompatEditText tvEditbox;

  @NonNull
  public final TextView tvQuestion;

  private FeedbackAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup feedRadioGroup, @NonNull AppCompatEditText feedRadioGroupOthers,
      @NonNull LinearLayout layoutCheckbox, @NonNull LinearLayout layoutRating,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatRatingBar starRatingBar,
      @NonNull AppCompatEditText tvEditbox, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.feedRadioGroup = feedRadioGroup;
    this.feedRadioGroupOthers = feedRadioGroupOthers;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutRating = layoutRating;
    this.mainLayout = mainLayout;
    this.starRatingBar = starRatingBar;
    this.tvEditbox = tvEditbox;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to; use
   * the three-argument overload with a parent when they must take effect.
   */
  @NonNull
  public static FeedbackAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so callers that attach must
    // supply a parent.
    View root = inflater.inflate(R.layout.feedback_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends up in the throw below.
    int id;
    // Lookups run in field order, and a break leaves id on the failing one; for example, with
    // star_rating_bar missing, five lookups succeed and the message names star_rating_bar.
    missingId: {
      id = R.id.feed_radio_group;
      RadioGroup feedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedRadioGroup == null) {
        break missingId;
      }

      id = R.id.feed_radio_group_others;
      AppCompatEditText feedRadioGroupOthers = ViewBindings.findChildViewById(rootView, id);
      if (feedRadioGroupOthers == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.star_rating_bar;
      AppCompatRatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_editbox;
      AppCompatEditText tvEditbox = ViewBindings.findChildViewById(rootView, id);
      if (tvEditbox == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight views were found, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FeedbackAdapterBinding((ConstraintLayout) rootView, feedRadioGroup,
          feedRadioGroupOthers, layoutCheckbox, layoutRating, mainLayout, starRatingBar, tvEditbox,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
