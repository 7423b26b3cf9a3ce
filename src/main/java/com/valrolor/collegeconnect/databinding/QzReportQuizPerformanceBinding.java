/*
 * Binds the quiz-performance layout, which holds a chart and its labels, to typed references for
 * four required views. Unlike the other bindings, its root is typed as a plain View and is passed
 * through without a cast, so the root can be any view that contains these children. bind throws an
 * exception naming the first absent id.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.VerticalTextView;

public final class QzReportQuizPerformanceBinding implements ViewBinding {
  /**
   * Kept as View, so getRoot returns View, and callers that need a container type must cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VerticalTextView Percentage1;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView quizPerformance;

  @NonNull
  public final TextView textView6;

  private QzReportQuizPerformanceBinding(@NonNull View rootView,
      @NonNull VerticalTextView Percentage1, @NonNull BarChart barChart,
      @NonNull TextView quizPerformance, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.Percentage1 = Percentage1;
    this.barChart = barChart;
    this.quizPerformance = quizPerformance;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QzReportQuizPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzReportQuizPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz_report_quiz_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzReportQuizPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup so that a break reports which view was missing. Lookups run in
    // field order, so if both barChart and textView6 are absent, the message names barChart.
    missingId: {
      id = R.id.Percentage1;
      VerticalTextView Percentage1 = ViewBindings.findChildViewById(rootView, id);
      if (Percentage1 == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.quizPerformance;
      TextView quizPerformance = ViewBindings.findChildViewById(rootView, id);
      if (quizPerformance == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // No cast here, so this succeeds for any root type once all four children have been found.
      return new QzReportQuizPerformanceBinding(rootView, Percentage1, barChart, quizPerformance,
          textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
