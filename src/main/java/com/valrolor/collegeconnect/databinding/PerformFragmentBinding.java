/*
 * Binds the perform_fragment layout, whose root may be any View type, unlike a card. bind requires
 * expandableListView, layout_nodata, loadingProgressBar and rv_perform. It looks up
 * cv_emptylayout, image and text1 without checks, so those may be null. A failed required lookup
 * ends the labeled block, and the id recorded just before it is reported in a
 * NullPointerException. The inflate overloads only create the tree and pass it to bind.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class PerformFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout cvEmptylayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @Nullable
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvPerform;

  @Nullable
  public final TextView text1;

  private PerformFragmentBinding(@NonNull View rootView,
      @Nullable ConstraintLayout cvEmptylayout, @NonNull ExpandableListView expandableListView,
      @Nullable AppCompatImageView image, @NonNull ConstraintLayout layoutNodata,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvPerform,
      @Nullable TextView text1) {
    this.rootView = rootView;
    this.cvEmptylayout = cvEmptylayout;
    this.expandableListView = expandableListView;
    this.image = image;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.rvPerform = rvPerform;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.perform_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional views take their id straight from R and never touch id, so a null here never
      // leads to the throw.
      ConstraintLayout cvEmptylayout = ViewBindings.findChildViewById(rootView, R.id.cv_emptylayout);

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // The id comes from the cropper library's R class rather than the app's, so only a view
      // carrying that library's id constant matches.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView,
          com.canhub.cropper.R.id.image);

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

      // Last required check; if it passes, the block returns and cannot break.
      id = R.id.rv_perform;
      RecyclerView rvPerform = ViewBindings.findChildViewById(rootView, id);
      if (rvPerform == null) {
        break missingId;
      }

      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);

      return new PerformFragmentBinding(rootView, cvEmptylayout, expandableListView, image,
          layoutNodata, loadingProgressBar, rvPerform, text1);
    }
    // id still names the first required view that was missing, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
