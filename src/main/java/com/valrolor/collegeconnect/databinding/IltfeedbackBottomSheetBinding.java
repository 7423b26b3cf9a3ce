/*
 * Holds typed references to the six checkboxes, the done button and three text views of the
 * iltfeedback_bottom_sheet layout, whose root is a CoordinatorLayout. The inflate methods build
 * that layout and pass its root to bind, which looks up each ID in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first absent ID. Checkbox states are
 * neither read nor set here; callers work with the public fields directly.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class IltfeedbackBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to CoordinatorLayout, so the layout root must
   * be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox boxCompleted;

  @NonNull
  public final AppCompatCheckBox boxImmersion;

  @NonNull
  public final AppCompatCheckBox boxIn;

  @NonNull
  public final AppCompatCheckBox boxLive;

  @NonNull
  public final AppCompatCheckBox boxOngoing;

  @NonNull
  public final AppCompatCheckBox boxUpcoming;

  @NonNull
  public final AppCompatButton btnDoneStatus;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView filter1;

  @NonNull
  public final TextView status;

  /**
   * Parameter order must match the call in bind; the six checkbox arguments share one type, so
   * swapping two would compile and bind the wrong boxes.
   */
  private IltfeedbackBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox boxCompleted, @NonNull AppCompatCheckBox boxImmersion,
      @NonNull AppCompatCheckBox boxIn, @NonNull AppCompatCheckBox boxLive,
      @NonNull AppCompatCheckBox boxOngoing, @NonNull AppCompatCheckBox boxUpcoming,
      @NonNull AppCompatButton btnDoneStatus, @NonNull TextView filter, @NonNull TextView filter1,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.boxCompleted = boxCompleted;
    this.boxImmersion = boxImmersion;
    this.boxIn = boxIn;
    this.boxLive = boxLive;
    this.boxOngoing = boxOngoing;
    this.boxUpcoming = boxUpcoming;
    this.btnDoneStatus = btnDoneStatus;
    this.filter = filter;
    this.filter1 = filter1;
    this.status = status;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IltfeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static IltfeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iltfeedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IltfeedbackBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so with both box_live and status missing the error
      // names box_live.
      id = R.id.box_completed;
      AppCompatCheckBox boxCompleted = ViewBindings.findChildViewById(rootView, id);
      if (boxCompleted == null) {
        break missingId;
      }

      id = R.id.box_immersion;
      AppCompatCheckBox boxImmersion = ViewBindings.findChildViewById(rootView, id);
      if (boxImmersion == null) {
        break missingId;
      }

      id = R.id.box_in;
      AppCompatCheckBox boxIn = ViewBindings.findChildViewById(rootView, id);
      if (boxIn == null) {
        break missingId;
      }

      id = R.id.box_live;
      AppCompatCheckBox boxLive = ViewBindings.findChildViewById(rootView, id);
      if (boxLive == null) {
        break missingId;
      }

      id = R.id.box_ongoing;
      AppCompatCheckBox boxOngoing = ViewBindings.findChildViewById(rootView, id);
      if (boxOngoing == null) {
        break missingId;
      }

      id = R.id.box_upcoming;
      AppCompatCheckBox boxUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (boxUpcoming == null) {
        break missingId;
      }

      id = R.id.btn_done_status;
      AppCompatButton btnDoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneStatus == null) {
        break missingId;
      }

      // filter, filter1 and status are typed as plain TextView, so any TextView subclass under
      // these IDs passes the cast.
      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter1;
      TextView filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new IltfeedbackBottomSheetBinding((CoordinatorLayout) rootView, boxCompleted,
          boxImmersion, boxIn, boxLive, boxOngoing, boxUpcoming, btnDoneStatus, filter, filter1,
          status);
    }
    // The message carries the full resource name, for example
    // "com.valrolor.collegeconnect:id/status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
