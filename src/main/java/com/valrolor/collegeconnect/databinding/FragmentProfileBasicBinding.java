/*
 * Binds the fragment_profile_basic layout, a ConstraintLayout root holding one required
 * RecyclerView, into a typed object. inflate creates the tree and passes it to bind. bind finds
 * the list by id and either returns the binding or throws an exception that names the missing id.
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

public final class FragmentProfileBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProfiledetails;

  private FragmentProfileBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProfiledetails) {
    this.rootView = rootView;
    this.rvProfiledetails = rvProfiledetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBasicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, while
    // id still names the view that was not found.
    missingId: {
      id = R.id.rv_profiledetails;
      RecyclerView rvProfiledetails = ViewBindings.findChildViewById(rootView, id);
      if (rvProfiledetails == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentProfileBasicBinding((ConstraintLayout) rootView, rvProfiledetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
