/*
 * Binds the lp_selflearning_adapter layout: a CardView root, a spacer view, and an included layout
 * exposed as its own SfLayoutDetailsBinding. inflate builds the tree and calls bind. bind casts
 * the root, finds the include by id and hands it to SfLayoutDetailsBinding.bind, then looks up
 * space_layout; a missing id throws a NullPointerException naming it.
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

public final class LpSelflearningAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContentlayout;

  /**
   * A nested binding for the included layout, so its child views are reached as mainlayout's
   * fields rather than directly on this class.
   */
  @NonNull
  public final SfLayoutDetailsBinding mainlayout;

  @NonNull
  public final View spaceLayout;

  private LpSelflearningAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView cvContentlayout, @NonNull SfLayoutDetailsBinding mainlayout,
      @NonNull View spaceLayout) {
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
  public static LpSelflearningAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpSelflearningAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_selflearning_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpSelflearningAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as the content card; a root that is not a CardView fails here before any
      // lookup.
      CardView cvContentlayout = (CardView) rootView;

      id = R.id.mainlayout;
      View mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }
      // The include is bound before space_layout is checked, and any exception from
      // SfLayoutDetailsBinding.bind is not caught here, so it reaches the caller instead of this
      // class's missing-view message.
      SfLayoutDetailsBinding binding_mainlayout = SfLayoutDetailsBinding.bind(mainlayout);

      id = R.id.space_layout;
      View spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      return new LpSelflearningAdapterBinding((CardView) rootView, cvContentlayout,
          binding_mainlayout, spaceLayout);
    }
    // Reached only through a break, with id holding mainlayout or space_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
