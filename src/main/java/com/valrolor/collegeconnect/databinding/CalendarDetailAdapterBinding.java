/*
 * Binds the calendar_detail_adapter layout, whose root is a CardView holding a ConstraintLayout
 * and seven text views. Unlike the other children, courseItemLayout is not searched for: bind
 * takes the root itself, so courseItemLayout and getRoot() return the same CardView object. The
 * remaining eight children are resolved by id in field order. bind either returns a complete
 * holder or throws naming the first absent id; the inflate methods only prepare the root and
 * delegate to bind.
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

public final class CalendarDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final CardView courseItemLayout;

  @NonNull
  public final ConstraintLayout cvContentlayout;

  @NonNull
  public final AppCompatTextView tvActivitystartdate;

  @NonNull
  public final AppCompatTextView tvClassfication;

  @NonNull
  public final AppCompatTextView tvClassficationValue;

  @NonNull
  public final AppCompatTextView tvColorstatus;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGraded;

  @NonNull
  public final AppCompatTextView tvTittle;

  private CalendarDetailAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView courseItemLayout, @NonNull ConstraintLayout cvContentlayout,
      @NonNull AppCompatTextView tvActivitystartdate, @NonNull AppCompatTextView tvClassfication,
      @NonNull AppCompatTextView tvClassficationValue, @NonNull AppCompatTextView tvColorstatus,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGraded,
      @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.courseItemLayout = courseItemLayout;
    this.cvContentlayout = cvContentlayout;
    this.tvActivitystartdate = tvActivitystartdate;
    this.tvClassfication = tvClassfication;
    this.tvClassficationValue = tvClassficationValue;
    this.tvColorstatus = tvColorstatus;
    this.tvContent = tvContent;
    this.tvGraded = tvGraded;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach, so the root gets layout params from the parent but is
    // added at most once, by the addView call below. attachToParent true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.calendar_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDetailAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root fails here with
      // ClassCastException. id is still unassigned at this point, which is fine because no break
      // can happen before the first id is set.
      CardView courseItemLayout = (CardView) rootView;

      id = R.id.cv_contentlayout;
      ConstraintLayout cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      id = R.id.tv_activitystartdate;
      AppCompatTextView tvActivitystartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitystartdate == null) {
        break missingId;
      }

      id = R.id.tv_classfication;
      AppCompatTextView tvClassfication = ViewBindings.findChildViewById(rootView, id);
      if (tvClassfication == null) {
        break missingId;
      }

      id = R.id.tv_classfication_value;
      AppCompatTextView tvClassficationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClassficationValue == null) {
        break missingId;
      }

      id = R.id.tv_colorstatus;
      AppCompatTextView tvColorstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvColorstatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_graded;
      AppCompatTextView tvGraded = ViewBindings.findChildViewById(rootView, id);
      if (tvGraded == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // Reached only if all eight lookups above returned views.
      return new CalendarDetailAdapterBinding((CardView) rootView, courseItemLayout,
          cvContentlayout, tvActivitystartdate, tvClassfication, tvClassficationValue,
          tvColorstatus, tvContent, tvGraded, tvTittle);
    }
    // id holds the first id whose lookup returned null. For example, if every earlier view exists
    // but tv_graded does not, its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
