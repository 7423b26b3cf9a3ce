/*
 * Binds a screen layout with a ConstraintLayout root: a nested toolbar binding, an empty-state
 * layout, a progress bar, a RecyclerView, and two views that may be absent. bind checks the four
 * required children in order and throws a NullPointerException naming the first one missing. The
 * two optional views are looked up without any check and are stored as null when the layout lacks
 * them. Code that reads rvspinner or spinner must handle null.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/** A view binding for a layout file. */
public final class KrdetailActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /** A view with ID: {@code header} */
  @NonNull public final CommonToolbarBinding header;

  /**
   * Found by the ID layout_nodata among the root's children. It is required.
   */
  @NonNull public final ConstraintLayout layoutNodata;

  /** A view with ID: {@code loadingProgressBar} */
  @NonNull public final ProgressBar loadingProgressBar;

  /** A view with ID: {@code rv_krdetails} */
  @NonNull public final RecyclerView rvKrdetails;

  /** A view with ID: {@code rvspinner} */
  @Nullable public final CardView rvspinner;

  /** A view with ID: {@code spinner} */
  @Nullable public final Spinner spinner;

  /**
   * The last two parameters are the only ones marked Nullable, because bind passes them on
   * unchecked.
   */
  private KrdetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding header, @NonNull ConstraintLayout layoutNodata,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvKrdetails,
      @Nullable CardView rvspinner, @Nullable Spinner spinner) {
    this.rootView = rootView;
    this.header = header;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.rvKrdetails = rvKrdetails;
    this.rvspinner = rvspinner;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to the parent when attachToParent is true.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.krdetail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrdetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View and then wrapped by CommonToolbarBinding.bind. The
      // nested binding is therefore built before the later IDs here are checked.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CommonToolbarBinding headerBinding = CommonToolbarBinding.bind(header);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_krdetails;
      RecyclerView rvKrdetails = ViewBindings.findChildViewById(rootView, id);
      if (rvKrdetails == null) {
        break missingId;
      }

      // These two views are optional in the layout.
      CardView rvspinner = ViewBindings.findChildViewById(rootView, R.id.rvspinner);

      // Neither optional lookup writes to id or breaks the block, so a missing spinner or
      // rvspinner never leads to the exception below.
      Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);

      // The root is cast only after the required lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new KrdetailActivityBinding((ConstraintLayout) rootView, headerBinding, layoutNodata,
          loadingProgressBar, rvKrdetails, rvspinner, spinner);
    }
    // id holds the last required ID that was tried. The optional views never change it, so the
    // message always names a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
