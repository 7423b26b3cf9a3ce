/*
 * Wraps the live_interactions_activity screen: a RecyclerView, a no-data card, three groups of
 * title, content and icon views, separators, a button and headings, plus optional toolbar and
 * banner views. The inflate overloads build the tree and call bind, which resolves every child by
 * ID into a final field for the screen to read. Eighteen views are required. The seven nullable
 * ones, including the nested toolbar binding, stay null when absent, so callers must check them
 * before use.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/**
 * Built only by bind through the private constructor, and the fields never change after that.
 */
public final class LiveInteractionsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Optional: null when no view with ID bannerlayout is present.
   */
  @Nullable
  public final ConstraintLayout bannerlayout;

  @NonNull
  public final AppCompatButton btnGotoAttandance;

  @Nullable
  public final ConstraintLayout clToolbar;

  /**
   * Found with the constraintlayout library's own R.id.constraint rather than the app's R, so it
   * matches whichever view carries that library-defined ID.
   */
  @Nullable
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView imageView2;

  @Nullable
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final ConstraintLayout nodataCard;

  @NonNull
  public final RecyclerView recyclerContainer;

  @NonNull
  public final AppCompatTextView separator;

  @NonNull
  public final AppCompatTextView separator2;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding over the toolbar view, or null when that view is absent.
   */
  @Nullable
  public final CommonCardToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @Nullable
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final TextView tvSessionHeading;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @Nullable
  public final AppCompatTextView tvTittle;

  /**
   * The view with ID viewPager must be a ConstraintLayout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewPager;

  /**
   * Arguments are positional, and many neighbours share a type, such as the three tvTitle views.
   * Reordering parameters without matching bind's final call would swap views with no compile
   * error.
   */
  private LiveInteractionsActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout bannerlayout, @NonNull AppCompatButton btnGotoAttandance,
      @Nullable ConstraintLayout clToolbar, @Nullable ConstraintLayout constraint,
      @NonNull AppCompatImageView imageView2, @Nullable AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull ConstraintLayout nodataCard,
      @NonNull RecyclerView recyclerContainer, @NonNull AppCompatTextView separator,
      @NonNull AppCompatTextView separator2, @NonNull TextView textView,
      @Nullable CommonCardToolbarBinding toolbar, @NonNull AppCompatTextView tvContent1,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvContent3,
      @Nullable AppCompatTextView tvPageTitle, @NonNull TextView tvSessionHeading,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @Nullable AppCompatTextView tvTittle,
      @NonNull ConstraintLayout viewPager) {
    this.rootView = rootView;
    this.bannerlayout = bannerlayout;
    this.btnGotoAttandance = btnGotoAttandance;
    this.clToolbar = clToolbar;
    this.constraint = constraint;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.nodataCard = nodataCard;
    this.recyclerContainer = recyclerContainer;
    this.separator = separator;
    this.separator2 = separator2;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvPageTitle = tvPageTitle;
    this.tvSessionHeading = tvSessionHeading;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTittle = tvTittle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInteractionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInteractionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below. Passing true for
    // attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.live_interactions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInteractionsActivityBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bannerlayout;
      // Optional lookups still overwrite id, but a later required lookup always sets it again
      // before any break, so the error never names an optional view.
      ConstraintLayout bannerlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_gotoAttandance;
      AppCompatButton btnGotoAttandance = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoAttandance == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);

      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_icon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.nodataCard;
      ConstraintLayout nodataCard = ViewBindings.findChildViewById(rootView, id);
      if (nodataCard == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      RecyclerView recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      AppCompatTextView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      CommonCardToolbarBinding binding_toolbar;
      // Branching keeps the nested bind call away from a missing view, so an absent toolbar simply
      // yields a null field.
      if (toolbar == null) {
        binding_toolbar = null;
      } else {
        binding_toolbar = CommonCardToolbarBinding.bind(toolbar);
      }

      id = R.id.tv_Content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_Content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_Content3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_pageTitle;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_session_heading;
      TextView tvSessionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionHeading == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);

      // viewPager is the last required lookup. If only it is missing, every earlier lookup has
      // already succeeded and the error names id/viewPager.
      id = R.id.viewPager;
      ConstraintLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Each local must land in the matching constructor slot, with binding_toolbar, not the raw
      // toolbar view, in the toolbar position.
      return new LiveInteractionsActivityBinding((ConstraintLayout) rootView, bannerlayout,
          btnGotoAttandance, clToolbar, constraint, imageView2, ivBack, ivIcon1, ivIcon2, ivIcon3,
          nodataCard, recyclerContainer, separator, separator2, textView, binding_toolbar,
          tvContent1, tvContent2, tvContent3, tvPageTitle, tvSessionHeading, tvTitle1, tvTitle2,
          tvTitle3, tvTittle, viewPager);
    }
    // For example, if btn_gotoAttandance is missing, the break happens right after the
    // bannerlayout lookup. id is still R.id.btn_gotoAttandance, so the message ends in
    // id/btn_gotoAttandance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
