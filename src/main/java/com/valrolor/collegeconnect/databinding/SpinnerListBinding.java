/*
 * Binds spinner_list, a LinearLayout root with one required TextView child, qnaCateSpin. inflate
 * creates the tree and passes it to bind, which looks up qna_cate_spin and either builds the
 * binding or throws a NullPointerException naming that id. The root is cast only after the child
 * is found, so a wrong root type shows up as a ClassCastException only when the child exists.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qnaCateSpin;

  private SpinnerListBinding(@NonNull LinearLayout rootView, @NonNull TextView qnaCateSpin) {
    this.rootView = rootView;
    this.qnaCateSpin = qnaCateSpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the LinearLayout itself and not the parent, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.qna_cate_spin;
      TextView qnaCateSpin = ViewBindings.findChildViewById(rootView, id);
      if (qnaCateSpin == null) {
        break missingId;
      }

      return new SpinnerListBinding((LinearLayout) rootView, qnaCateSpin);
    }
    // Reached only when qna_cate_spin was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
