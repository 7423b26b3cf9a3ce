/*
 * Wraps the card inflated from perform_adapter_child so callers get typed references to its child
 * views. Both inflate overloads build the view tree and hand it to bind. bind looks up each child
 * by id, checks only rv_files, rv_iterator and tv_materials for presence, and passes every view to
 * the private constructor. The root card is stored twice, as rootView and as childlayout, so both
 * fields point to the same object.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class PerformAdapterChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView childlayout;

  /**
   * The nullable fields (dashes, dividerLine, horizontalLine, tvIterator, tvYourwork) are filled
   * without a check, so each is null when the tree has no view with its id, and callers must test
   * them before use.
   */
  @Nullable
  public final AppCompatImageView dashes;

  @Nullable
  public final View dividerLine;

  @Nullable
  public final View horizontalLine;

  /**
   * Required, so bind throws instead of returning a binding without it.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvIterator;

  @Nullable
  public final AppCompatTextView tvIterator;

  @NonNull
  public final AppCompatTextView tvMaterials;

  @Nullable
  public final AppCompatTextView tvYourwork;

  private PerformAdapterChildBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @Nullable AppCompatImageView dashes, @Nullable View dividerLine, @Nullable View horizontalLine,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvIterator,
      @Nullable AppCompatTextView tvIterator, @NonNull AppCompatTextView tvMaterials,
      @Nullable AppCompatTextView tvYourwork) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.dashes = dashes;
    this.dividerLine = dividerLine;
    this.horizontalLine = horizontalLine;
    this.rvFiles = rvFiles;
    this.rvIterator = rvIterator;
    this.tvIterator = tvIterator;
    this.tvMaterials = tvMaterials;
    this.tvYourwork = tvYourwork;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformAdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformAdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets parent still supply layout params when
    // attachToParent is false. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.perform_adapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformAdapterChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the card, so a root that is not a CardView fails here with
      // ClassCastException before any lookup.
      CardView childlayout = (CardView) rootView;

      AppCompatImageView dashes = ViewBindings.findChildViewById(rootView, R.id.dashes);

      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);

      View horizontalLine = ViewBindings.findChildViewById(rootView, R.id.horizontal_line);

      // Each required lookup first stores its id, so a break leaves id naming the missing view.
      // For example, if rv_files exists but rv_iterator does not, id holds R.id.rv_iterator when
      // the block exits.
      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rv_iterator;
      RecyclerView rvIterator = ViewBindings.findChildViewById(rootView, id);
      if (rvIterator == null) {
        break missingId;
      }

      AppCompatTextView tvIterator = ViewBindings.findChildViewById(rootView, R.id.tv_iterator);

      id = R.id.tv_materials;
      AppCompatTextView tvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterials == null) {
        break missingId;
      }

      AppCompatTextView tvYourwork = ViewBindings.findChildViewById(rootView, R.id.tv_yourwork);

      return new PerformAdapterChildBinding((CardView) rootView, childlayout, dashes, dividerLine,
          horizontalLine, rvFiles, rvIterator, tvIterator, tvMaterials, tvYourwork);
    }
    // Reached only through a break. This turns the numeric id into its resource name for the
    // message, so the exception names only the first missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
