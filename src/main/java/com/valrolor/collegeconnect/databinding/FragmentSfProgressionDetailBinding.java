/*
 * Binds the fragment_sf_progression_detail layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which finds the toolbar include, the RecyclerView and an
 * inner ConstraintLayout, and stores them in one object with final fields. bind either returns a
 * binding with every field set or throws, so callers never get a partly filled instance.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentSfProgressionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final RecyclerView rvSfdetails;

  @NonNull
  public final ConstraintLayout sfdetaillayout;

  private FragmentSfProgressionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding header, @NonNull RecyclerView rvSfdetails,
      @NonNull ConstraintLayout sfdetaillayout) {
    this.rootView = rootView;
    this.header = header;
    this.rvSfdetails = rvSfdetails;
    this.sfdetaillayout = sfdetaillayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfProgressionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfProgressionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can still build LayoutParams for the
    // root while the attaching happens in the next step. If attachToParent is true and parent is
    // null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sf_progression_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSfProgressionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362421;
      View header = ViewBindings.findChildViewById(rootView, 2131362421);
      if (header == null) {
        break missingId;
      }
      // The header id belongs to an included layout, so the View found here is wrapped in its own
      // binding. Anything CommonToolbarBinding.bind throws leaves this method before the later
      // lookups run.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = 2131362902;
      RecyclerView rvSfdetails = ViewBindings.findChildViewById(rootView, 2131362902);
      if (rvSfdetails == null) {
        break missingId;
      }

      id = R.id.sfdetaillayout;
      ConstraintLayout sfdetaillayout = ViewBindings.findChildViewById(rootView, R.id.sfdetaillayout);
      if (sfdetaillayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentSfProgressionDetailBinding((ConstraintLayout) rootView, binding_header,
          rvSfdetails, sfdetaillayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
