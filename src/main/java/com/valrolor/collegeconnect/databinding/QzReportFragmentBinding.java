/*
 * Binds the quiz-report screen layout, whose root is a ConstraintLayout, to typed references for
 * its views. bind sorts the views into required ones, whose absence aborts with an exception
 * naming the id, and optional ones, which are kept as null when the layout lacks them. The toolbar
 * is not stored as a plain view: when present it is wrapped in its own CommonCardToolbarBinding,
 * so callers reach its children through that nested object. Callers must null-check every field
 * marked @Nullable before use, since a layout without those views still binds successfully.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class QzReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView3;

  @Nullable
  public final ConstraintLayout bannerLayout;

  @Nullable
  public final ConstraintLayout clToolbar;

  @Nullable
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView graphBar;

  @NonNull
  public final AppCompatImageView image1;

  @Nullable
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  /**
   * Nested binding built over the view found by R.id.toolbar, or null if that view is absent.
   */
  @Nullable
  public final CommonCardToolbarBinding toolbar;

  @Nullable
  public final AppCompatTextView tvSubtittle;

  @Nullable
  public final AppCompatTextView tvTittle;

  private QzReportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView3,
      @Nullable ConstraintLayout bannerLayout, @Nullable ConstraintLayout clToolbar,
      @Nullable ConstraintLayout constraint, @NonNull AppCompatImageView graphBar,
      @NonNull AppCompatImageView image1, @Nullable AppCompatImageView ivBack,
      @NonNull ConstraintLayout noDataFound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull TextView text1, @NonNull TextView textView2,
      @NonNull TextView textView4, @Nullable CommonCardToolbarBinding toolbar,
      @Nullable AppCompatTextView tvSubtittle, @Nullable AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.TextView3 = TextView3;
    this.bannerLayout = bannerLayout;
    this.clToolbar = clToolbar;
    this.constraint = constraint;
    this.graphBar = graphBar;
    this.image1 = image1;
    this.ivBack = ivBack;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.text1 = text1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvSubtittle = tvSubtittle;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the parent supplies layout params; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.qz_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the missing view.
      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants
      id = R.id.bannerLayout;
      // No null check here: a missing banner leaves the field null instead of throwing. id is
      // overwritten, but every break below follows a fresh assignment, so the error never names an
      // optional id.
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);

      // Uses the ConstraintLayout library's id rather than one from the app's own R.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.graphBar;
      // Required again. For instance, a layout that has TextView3 but no graphBar breaks here, and
      // the message names graphBar.
      AppCompatImageView graphBar = ViewBindings.findChildViewById(rootView, id);
      if (graphBar == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.no_data_found;
      ConstraintLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped by another binding class rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      CommonCardToolbarBinding toolbarBinding = null;
      if (toolbar != null) {
        // Delegates the toolbar's own child lookups to CommonCardToolbarBinding.bind, with the
        // toolbar view acting as that binding's root.
        toolbarBinding = CommonCardToolbarBinding.bind(toolbar);
      }

      id = R.id.tv_subtittle;
      // Both title views are optional and are passed through as found, whether null or not.
      AppCompatTextView tvSubtittle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);

      // The root is cast here, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after all the required lookups have passed.
      return new QzReportFragmentBinding((ConstraintLayout) rootView, TextView3, bannerLayout,
          clToolbar, constraint, graphBar, image1, ivBack, noDataFound, progressBar, recycleView,
          text1, textView2, textView4, toolbarBinding, tvSubtittle, tvTittle);
    }
    // Reached only through a break; getResourceName turns id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
