/*
 * Wraps an inflated dftopic_activity layout and holds a typed reference to each of its required
 * child views. The inflate overloads build the view tree from R.layout.dftopic_activity and pass
 * it to bind. bind looks up every id in a fixed order. It then either builds the binding through
 * the private constructor or throws on the first id it cannot find. The header entry is found as a
 * plain View and turned into a nested CommonToolbarBinding, so the toolbar's own views are reached
 * through that object. All fields are final and set once, so a binding always reflects the tree it
 * was bound to.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;

public final class DftopicActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout only after every
   * child lookup succeeds, so a layout topped by another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingAction addthread;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final RelativeLayout emptySearchLayout;

  @NonNull
  public final AppCompatImageView emptySrchImg;

  /**
   * Nested binding built from the view with id header; the toolbar's inner views are reached
   * through it, not through fields here.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvDftopic;

  @NonNull
  public final CardView searchCustomToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvDftitile;

  @NonNull
  public final AppCompatTextView tvLike;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * the tree.
   */
  private DftopicActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingAction addthread, @NonNull ConstraintLayout constraint1,
      @NonNull RelativeLayout emptySearchLayout, @NonNull AppCompatImageView emptySrchImg,
      @NonNull CommonToolbarBinding header, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivLike, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvDftopic, @NonNull CardView searchCustomToolbar,
      @NonNull SearchView searchView, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvCourseName,
      @NonNull AppCompatTextView tvDftitile, @NonNull AppCompatTextView tvLike) {
    this.rootView = rootView;
    this.addthread = addthread;
    this.constraint1 = constraint1;
    this.emptySearchLayout = emptySearchLayout;
    this.emptySrchImg = emptySrchImg;
    this.header = header;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.loadingProgressBar = loadingProgressBar;
    this.rvDftopic = rvDftopic;
    this.searchCustomToolbar = searchCustomToolbar;
    this.searchView = searchView;
    this.tvComment = tvComment;
    this.tvContent1 = tvContent1;
    this.tvCourseName = tvCourseName;
    this.tvDftitile = tvDftitile;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DftopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DftopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than the parent; a given parent still shapes its layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dftopic_activity, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, since every lookup searches under root
    // itself.
    return bind(root);
  }

  @NonNull
  public static DftopicActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first of
      // them in this sequence, starting with addthread.
      id = R.id.addthread;
      MovableFloatingAction addthread = ViewBindings.findChildViewById(rootView, id);
      if (addthread == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.empty_search_layout;
      RelativeLayout emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.empty_srch_img;
      AppCompatImageView emptySrchImg = ViewBindings.findChildViewById(rootView, id);
      if (emptySrchImg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header container is confirmed non-null; an exception raised inside
      // CommonToolbarBinding.bind propagates as is rather than through the missingId path.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_dftopic;
      RecyclerView rvDftopic = ViewBindings.findChildViewById(rootView, id);
      if (rvDftopic == null) {
        break missingId;
      }

      id = R.id.search_custom_toolbar;
      CardView searchCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomToolbar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_dftitile;
      AppCompatTextView tvDftitile = ViewBindings.findChildViewById(rootView, id);
      if (tvDftitile == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so no partially filled binding is ever
      // returned.
      return new DftopicActivityBinding((ConstraintLayout) rootView, addthread, constraint1,
          emptySearchLayout, emptySrchImg, binding_header, ivComment, ivLike, loadingProgressBar,
          rvDftopic, searchCustomToolbar, searchView, tvComment, tvContent1, tvCourseName,
          tvDftitile, tvLike);
    }
    // id still holds the value assigned just before the break, so the message names the view that
    // was missing. getResourceName gives the "package:type/entry" form, e.g.
    // "com.valrolor.collegeconnect:id/addthread".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the full resource name, so the
    // message shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
