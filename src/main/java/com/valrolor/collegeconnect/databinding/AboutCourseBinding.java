/*
 * Binds the views of the about_course layout to typed fields. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up each child by ID and
 * hands them all to the private constructor. Required views stop the lookup at the first null and
 * end in a NullPointerException that names the missing ID, while three views may be absent and
 * stay null. Every field is final, so a binding only reflects the tree it was built from, and a
 * new tree needs a new binding.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.SeeMoreTextView;

public final class AboutCourseBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; it is not looked up by ID, so no
   * presence check applies to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * bind never checks this or the next two fields, so they can be null at runtime and callers must
   * null-check them before use.
   */
  @Nullable
  public final ConstraintLayout parentConstraintLayout;

  @Nullable
  public final AppCompatTextView tvAboutus;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @Nullable
  public final View tvAboutusDivide;

  @NonNull
  public final AppCompatTextView tvBy;

  @NonNull
  public final AppCompatTextView tvCourseInclude;

  /**
   * Uses the project's SeeMoreTextView type, so if the view under this ID is of another class,
   * bind fails with a ClassCastException at the assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public final SeeMoreTextView tvCourseIncludeDes;

  @NonNull
  public final AppCompatTextView tvCourseproject;

  @NonNull
  public final AppCompatTextView tvCourseprojectTittle;

  @NonNull
  public final AppCompatTextView tvCredit;

  @NonNull
  public final AppCompatTextView tvCreditsTittle;

  /**
   * A LinearLayoutCompat container, not a text view, despite sharing the tv prefix with its
   * neighbours.
   */
  @NonNull
  public final LinearLayoutCompat tvDescCourseInclude;

  @NonNull
  public final AppCompatTextView tvDescCourseOffer;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvDurationTittle;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndDateTittle;

  @NonNull
  public final AppCompatTextView tvInternalassesment;

  @NonNull
  public final AppCompatTextView tvInternalassesmentTittle;

  @NonNull
  public final AppCompatTextView tvLiveinteraction;

  @NonNull
  public final AppCompatTextView tvLiveinteractionTittle;

  @NonNull
  public final AppCompatTextView tvSelflearning;

  @NonNull
  public final AppCompatTextView tvSelflearningTittle;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateTittle;

  private AboutCourseBinding(@NonNull View rootView, @NonNull AppCompatImageView logo,
      @Nullable ConstraintLayout parentConstraintLayout, @Nullable AppCompatTextView tvAboutus,
      @Nullable View tvAboutusDivide, @NonNull AppCompatTextView tvBy,
      @NonNull AppCompatTextView tvCourseInclude, @NonNull SeeMoreTextView tvCourseIncludeDes,
      @NonNull AppCompatTextView tvCourseproject, @NonNull AppCompatTextView tvCourseprojectTittle,
      @NonNull AppCompatTextView tvCredit, @NonNull AppCompatTextView tvCreditsTittle,
      @NonNull LinearLayoutCompat tvDescCourseInclude,
      @NonNull AppCompatTextView tvDescCourseOffer, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvDurationTittle, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndDateTittle, @NonNull AppCompatTextView tvInternalassesment,
      @NonNull AppCompatTextView tvInternalassesmentTittle,
      @NonNull AppCompatTextView tvLiveinteraction,
      @NonNull AppCompatTextView tvLiveinteractionTittle,
      @NonNull AppCompatTextView tvSelflearning,
      @NonNull AppCompatTextView tvSelflearningTittle, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartDateTittle) {
    this.rootView = rootView;
    this.logo = logo;
    this.parentConstraintLayout = parentConstraintLayout;
    this.tvAboutus = tvAboutus;
    this.tvAboutusDivide = tvAboutusDivide;
    this.tvBy = tvBy;
    this.tvCourseInclude = tvCourseInclude;
    this.tvCourseIncludeDes = tvCourseIncludeDes;
    this.tvCourseproject = tvCourseproject;
    this.tvCourseprojectTittle = tvCourseprojectTittle;
    this.tvCredit = tvCredit;
    this.tvCreditsTittle = tvCreditsTittle;
    this.tvDescCourseInclude = tvDescCourseInclude;
    this.tvDescCourseOffer = tvDescCourseOffer;
    this.tvDuration = tvDuration;
    this.tvDurationTittle = tvDurationTittle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTittle = tvEndDateTittle;
    this.tvInternalassesment = tvInternalassesment;
    this.tvInternalassesmentTittle = tvInternalassesmentTittle;
    this.tvLiveinteraction = tvLiveinteraction;
    this.tvLiveinteractionTittle = tvLiveinteractionTittle;
    this.tvSelflearning = tvSelflearning;
    this.tvSelflearningTittle = tvSelflearningTittle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTittle = tvStartDateTittle;
  }

  /**
   * For bindings made through inflate this is the inflated layout root, never the parent it was
   * added to, because the inflater is always told not to attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has none to resolve the root element's layout params against, so
   * the returned view is detached and its XML layout params are dropped.
   */
  @NonNull
  public static AboutCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build matching layout params,
    // and makes it return the layout's own root rather than the parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.about_course, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating; rootView must already hold the layout's views, for example one inflated
   * elsewhere from the same layout.
   */
  @NonNull
  public static AboutCourseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw;
    // finishing the block normally always returns a binding.
    missingId: {
      // The checks run in field order, so the first missing view wins: if both logo and tv_by are
      // absent, only logo's ID is reported.
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants, so they may be null.
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView,
          R.id.parentConstraintLayout);

      // Like the line before, this result is kept even when null and never triggers a break.
      AppCompatTextView tvAboutus = ViewBindings.findChildViewById(rootView, R.id.tvAboutus);

      View tvAboutusDivide = ViewBindings.findChildViewById(rootView, R.id.tvAboutusDivide);

      // Each required lookup repeats the same three steps: record the ID, look it up, break on
      // null; a new required view must follow this pattern to be reported correctly.
      id = R.id.tv_by;
      AppCompatTextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_course_include;
      AppCompatTextView tvCourseInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInclude == null) {
        break missingId;
      }

      id = R.id.tv_courseIncludeDes;
      SeeMoreTextView tvCourseIncludeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIncludeDes == null) {
        break missingId;
      }

      id = R.id.tv_courseproject;
      AppCompatTextView tvCourseproject = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseproject == null) {
        break missingId;
      }

      id = R.id.tv_courseprojectTittle;
      AppCompatTextView tvCourseprojectTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseprojectTittle == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      AppCompatTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_creditsTittle;
      AppCompatTextView tvCreditsTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsTittle == null) {
        break missingId;
      }

      // The tv_desc_course_include ID is looked up as a LinearLayoutCompat, matching its field
      // type.
      id = R.id.tv_desc_course_include;
      LinearLayoutCompat tvDescCourseInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCourseInclude == null) {
        break missingId;
      }

      id = R.id.tv_desc_course_offer;
      AppCompatTextView tvDescCourseOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCourseOffer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_durationTittle;
      AppCompatTextView tvDurationTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTittle == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_endDateTittle;
      AppCompatTextView tvEndDateTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTittle == null) {
        break missingId;
      }

      id = R.id.tv_internalassesment;
      AppCompatTextView tvInternalassesment = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalassesment == null) {
        break missingId;
      }

      id = R.id.tv_internalassesmentTittle;
      AppCompatTextView tvInternalassesmentTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalassesmentTittle == null) {
        break missingId;
      }

      id = R.id.tv_liveinteraction;
      AppCompatTextView tvLiveinteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveinteraction == null) {
        break missingId;
      }

      id = R.id.tv_liveinteractionTittle;
      AppCompatTextView tvLiveinteractionTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveinteractionTittle == null) {
        break missingId;
      }

      id = R.id.tv_selflearning;
      AppCompatTextView tvSelflearning = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearning == null) {
        break missingId;
      }

      id = R.id.tv_selflearningTittle;
      AppCompatTextView tvSelflearningTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelflearningTittle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_startDateTittle;
      AppCompatTextView tvStartDateTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTittle == null) {
        break missingId;
      }

      // Reached only after all 22 required lookups succeeded. Arguments must match the
      // constructor's order exactly; most share the AppCompatTextView type, so swapping two would
      // still compile but bind the wrong views.
      return new AboutCourseBinding(rootView, logo, parentConstraintLayout, tvAboutus,
          tvAboutusDivide, tvBy, tvCourseInclude, tvCourseIncludeDes, tvCourseproject,
          tvCourseprojectTittle, tvCredit, tvCreditsTittle, tvDescCourseInclude, tvDescCourseOffer,
          tvDuration, tvDurationTittle, tvEndDate, tvEndDateTittle, tvInternalassesment,
          tvInternalassesmentTittle, tvLiveinteraction, tvLiveinteractionTittle, tvSelflearning,
          tvSelflearningTittle, tvStartDate, tvStartDateTittle);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view, e.g.
    // "com.valrolor.collegeconnect:id/tv_by".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so bind and both inflate overloads either
    // return a complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
