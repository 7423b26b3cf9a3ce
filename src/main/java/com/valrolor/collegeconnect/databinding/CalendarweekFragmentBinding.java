/*
 * Binds the calendarweek_fragment layout: a LinearLayout root with a CalendarView from the
 * kizitonwise calendarview library, a Toolbar, two image views and two text views. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the root. Both
 * finish in bind, which resolves the six children by id in field order and throws naming the first
 * one absent.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.valrolor.collegeconnect.R;

public final class CalendarweekFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The import fixes this to com.kizitonwose.calendarview.CalendarView; a view with this id of
   * another class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CalendarView exSevenCalendar;

  @NonNull
  public final Toolbar exSevenToolbar;

  @NonNull
  public final AppCompatImageView ivLeftArrow;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvToday;

  private CalendarweekFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView exSevenCalendar, @NonNull Toolbar exSevenToolbar,
      @NonNull AppCompatImageView ivLeftArrow, @NonNull AppCompatImageView ivRightArrow,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvToday) {
    this.rootView = rootView;
    this.exSevenCalendar = exSevenCalendar;
    this.exSevenToolbar = exSevenToolbar;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarweekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarweekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attaching, when asked for, is the explicit addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.calendarweek_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarweekFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the error path below with id still set to that lookup's id, and
    // later views are not searched.
    missingId: {
      id = R.id.exSevenCalendar;
      CalendarView exSevenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (exSevenCalendar == null) {
        break missingId;
      }

      id = R.id.exSevenToolbar;
      Toolbar exSevenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exSevenToolbar == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      AppCompatImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only with all six views present; the cast requires a LinearLayout root.
      return new CalendarweekFragmentBinding((LinearLayout) rootView, exSevenCalendar, exSevenToolbar,
          ivLeftArrow, ivRightArrow, tvMonth, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name, such as one ending in
    // id/tv_today when only that text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
