/*
 * Binds a card layout that contains an included item layout. bind takes the card root, finds the
 * included view and passes it to GtAssRepAdapterItemBinding.bind, so that layout's children are
 * reached through the mainlayout field. A child missing inside the included layout fails in that
 * nested bind, and the message names that child's ID.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class GtAssessSlAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContentlayout;

  /**
   * A whole binding rather than a view; mainlayout.getRoot() gives the included view itself.
   */
  @NonNull
  public final GtAssRepAdapterItemBinding mainlayout;

  @NonNull
  public final View spaceLayout;

  private GtAssessSlAdapterBinding(@NonNull CardView rootView, @NonNull CardView cvContentlayout,
      @NonNull GtAssRepAdapterItemBinding mainlayout, @NonNull View spaceLayout) {
    this.rootView = rootView;
    this.cvContentlayout = cvContentlayout;
    this.mainlayout = mainlayout;
    this.spaceLayout = spaceLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GtAssessSlAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GtAssessSlAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gt_assess_sl_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GtAssessSlAdapterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself rather than a looked-up child, so it can never be missing and is the same
      // object as getRoot.
      CardView cvContentlayout = (CardView) rootView;

      id = R.id.mainlayout;
      View mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }
      // Runs before space_layout is checked, so a fault inside the included layout is reported
      // ahead of a missing space_layout.
      GtAssRepAdapterItemBinding binding_mainlayout = GtAssRepAdapterItemBinding.bind(mainlayout);

      id = R.id.space_layout;
      View spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      return new GtAssessSlAdapterBinding((CardView) rootView, cvContentlayout, binding_mainlayout,
          spaceLayout);
    }
    // Only mainlayout or space_layout can be named here, because failures inside the included
    // layout throw from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
