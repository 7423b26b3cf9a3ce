/*
 * Binds the fragment_qnamyquestions layout, a ConstraintLayout root with an empty-state layout, a
 * progress bar and a list, into typed fields. inflate creates the tree and passes it to bind. All
 * three views are required; the first one that is absent stops bind with an exception naming its
 * id.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentQnamyquestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The list is found by the rv_qnaold id, so the layout must declare that id for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvQnaold;

  private FragmentQnamyquestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNodata, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvQnaold) {
    this.rootView = rootView;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.rvQnaold = rvQnaold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnamyquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnamyquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qnamyquestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnamyquestionsBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order: if layout_nodata is present but loadingProgressBar is missing,
    // id is R.id.loadingProgressBar at the break and the list is never searched.
    int id;
    missingId: {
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

      id = R.id.rv_qnaold;
      RecyclerView rvQnaold = ViewBindings.findChildViewById(rootView, id);
      if (rvQnaold == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentQnamyquestionsBinding((ConstraintLayout) rootView, layoutNodata,
          loadingProgressBar, rvQnaold);
    }
    // Only a break reaches here, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
