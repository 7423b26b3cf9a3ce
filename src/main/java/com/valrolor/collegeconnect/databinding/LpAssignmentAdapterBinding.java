/*
 * Binds the lp_assignment_adapter layout, whose root is a CardView, to typed references for a
 * divider, an arrow image and ten text views. inflate builds the tree from the layout resource and
 * then calls bind, which may also be used on a tree inflated elsewhere. bind takes the root itself
 * as the content card, then looks up the remaining twelve ids in a fixed order and throws on the
 * first one absent. A returned instance therefore has every field non-null, and cvContentlayout is
 * the same object as the root.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class LpAssignmentAdapterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same reference as rootView: bind casts the root once and passes it for both parameters, so
   * changing this card changes the root.
   */
  @NonNull
  public final CardView cvContentlayout;

  /**
   * Typed as plain View, so any view class carrying divider_line satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvDueonTitle;

  @NonNull
  public final AppCompatTextView tvDueonValue;

  @NonNull
  public final AppCompatTextView tvModule;

  @NonNull
  public final AppCompatTextView tvModuleTitle;

  @NonNull
  public final AppCompatTextView tvScoreTitle;

  @NonNull
  public final AppCompatTextView tvScoreValue;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  @NonNull
  public final AppCompatTextView tvStatusValue;

  @NonNull
  public final AppCompatTextView tvSubmittedonTitle;

  @NonNull
  public final AppCompatTextView tvSubmittedonValue;

  private LpAssignmentAdapterBinding(@NonNull CardView rootView, @NonNull CardView cvContentlayout,
      @NonNull View dividerLine, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvDueonTitle, @NonNull AppCompatTextView tvDueonValue,
      @NonNull AppCompatTextView tvModule, @NonNull AppCompatTextView tvModuleTitle,
      @NonNull AppCompatTextView tvScoreTitle, @NonNull AppCompatTextView tvScoreValue,
      @NonNull AppCompatTextView tvStatusTitle, @NonNull AppCompatTextView tvStatusValue,
      @NonNull AppCompatTextView tvSubmittedonTitle,
      @NonNull AppCompatTextView tvSubmittedonValue) {
    this.rootView = rootView;
    this.cvContentlayout = cvContentlayout;
    this.dividerLine = dividerLine;
    this.ivArrow = ivArrow;
    this.tvDueonTitle = tvDueonTitle;
    this.tvDueonValue = tvDueonValue;
    this.tvModule = tvModule;
    this.tvModuleTitle = tvModuleTitle;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
    this.tvSubmittedonTitle = tvSubmittedonTitle;
    this.tvSubmittedonValue = tvSubmittedonValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAssignmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added to it with
   * addView.
   */
  @NonNull
  public static LpAssignmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, with parent used so the inflater can build the root's
    // layout parameters; the add happens below.
    View root = inflater.inflate(R.layout.lp_assignment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAssignmentAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException here, before a missing child id could be reported.
      CardView cvContentlayout = (CardView) rootView;

      // From here each lookup sets id first, so a break leaves id naming the view that was not
      // found.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if divider_line and iv_arrow are found but tv_dueon_title is not, id equals
      // R.id.tv_dueon_title at the break and the later eight text views are never looked up.
      id = R.id.tv_dueon_title;
      AppCompatTextView tvDueonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueonTitle == null) {
        break missingId;
      }

      id = R.id.tv_dueon_value;
      AppCompatTextView tvDueonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDueonValue == null) {
        break missingId;
      }

      id = R.id.tv_module;
      AppCompatTextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      AppCompatTextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      AppCompatTextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      AppCompatTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      AppCompatTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_submittedon_title;
      AppCompatTextView tvSubmittedonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedonTitle == null) {
        break missingId;
      }

      id = R.id.tv_submittedon_value;
      AppCompatTextView tvSubmittedonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedonValue == null) {
        break missingId;
      }

      // The second cast is of the same root already held in cvContentlayout, so both constructor
      // arguments are one object.
      return new LpAssignmentAdapterBinding((CardView) rootView, cvContentlayout, dividerLine,
          ivArrow, tvDueonTitle, tvDueonValue, tvModule, tvModuleTitle, tvScoreTitle, tvScoreValue,
          tvStatusTitle, tvStatusValue, tvSubmittedonTitle, tvSubmittedonValue);
    }
    // Reached only through a break; getResourceName turns the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
