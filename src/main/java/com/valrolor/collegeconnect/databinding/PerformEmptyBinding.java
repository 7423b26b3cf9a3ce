/*
 * Binds the perform_empty card, which must hold two text views, tv_color and tv_emptymessage.
 * inflate builds the tree and defers to bind. bind casts the root to CardView, checks both
 * children in order, and throws NullPointerException naming the first absent one. The card
 * returned by getRoot is also exposed as childlayout, as the same object.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class PerformEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView childlayout;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvEmptymessage;

  private PerformEmptyBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull AppCompatTextView tvColor, @NonNull AppCompatTextView tvEmptymessage) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.tvColor = tvColor;
    this.tvEmptymessage = tvEmptymessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so parent only supplies layout params when
    // attachToParent is false. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.perform_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      CardView childlayout = (CardView) rootView;

      // Checked before tv_emptymessage, so when both are missing the message names tv_color.
      id = R.id.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_emptymessage;
      AppCompatTextView tvEmptymessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptymessage == null) {
        break missingId;
      }

      return new PerformEmptyBinding((CardView) rootView, childlayout, tvColor, tvEmptymessage);
    }
    // Only a break reaches here, with id set to the absent view, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
