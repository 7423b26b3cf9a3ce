/*
 * Binds the week_wise_report_marker layout, whose root must be a CardView, to typed fields for its
 * inner ConstraintLayout and two text views. inflate passes the inflated root to bind, which fills
 * the private constructor or throws naming the first missing child ID.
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

public final class WeekWiseReportMarkerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final CardView childlayout;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatTextView tvTitleDay;

  @NonNull
  public final AppCompatTextView tvValue;

  private WeekWiseReportMarkerBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatTextView tvTitleDay,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.constraint1 = constraint1;
    this.tvTitleDay = tvTitleDay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekWiseReportMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * the inflater itself never attaches.
   */
  @NonNull
  public static WeekWiseReportMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_wise_report_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekWiseReportMarkerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that isn't a CardView fails with
      // ClassCastException rather than the missing-view error.
      CardView childlayout = (CardView) rootView;

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.tv_titleDay;
      AppCompatTextView tvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new WeekWiseReportMarkerBinding((CardView) rootView, childlayout, constraint1,
          tvTitleDay, tvValue);
    }
    // Reached only through a break, so id is the first of constraint1, tv_titleDay and tv_value
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
