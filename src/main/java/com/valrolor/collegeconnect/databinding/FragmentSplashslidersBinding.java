/*
 * Binds the fragment_splashsliders layout, a slide with an image, a title, body text, a skip label
 * and three dot images, to one object with a final typed reference to each. inflate builds the
 * view tree and passes its root to bind. bind finds all eight required children in a fixed order
 * and either returns a complete binding or throws NullPointerException naming the first view it
 * could not find.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class FragmentSplashslidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1, dot2 and dot3 are separate image views, and each one is required; bind fails if any one
   * of them is missing from the layout.
   */
  @NonNull
  public final AppCompatImageView dot1;

  @NonNull
  public final AppCompatImageView dot2;

  @NonNull
  public final AppCompatImageView dot3;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSplashslidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dot1, @NonNull AppCompatImageView dot2,
      @NonNull AppCompatImageView dot3, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout loginLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.ivImage = ivImage;
    this.loginLayout = loginLayout;
    this.tvContent = tvContent;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no LayoutParams from
   * a parent.
   */
  @NonNull
  public static FragmentSplashslidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashslidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that the view passed to bind is this layout's root.
    // Inflating with attach true would return parent instead. If attachToParent is true and parent
    // is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splashsliders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashslidersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight ids are checked in field order. For example, if dot1 and dot2 exist but dot3 does not,
    // id ends as the dot3 id and the message names that view.
    missingId: {
      id = 2131362222;
      AppCompatImageView dot1 = ViewBindings.findChildViewById(rootView, 2131362222);
      if (dot1 == null) {
        break missingId;
      }

      id = 2131362223;
      AppCompatImageView dot2 = ViewBindings.findChildViewById(rootView, 2131362223);
      if (dot2 == null) {
        break missingId;
      }

      id = 2131362224;
      AppCompatImageView dot3 = ViewBindings.findChildViewById(rootView, 2131362224);
      if (dot3 == null) {
        break missingId;
      }

      id = 2131362519;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, 2131362519);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = 2131363221;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, 2131363221);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131363435;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, 2131363435);
      if (tvSkip == null) {
        break missingId;
      }

      id = 2131363457;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, 2131363457);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of another type fails with
      // ClassCastException, and only after all eight lookups have succeeded.
      return new FragmentSplashslidersBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
          ivImage, loginLayout, tvContent, tvSkip, tvTitle);
    }
    // Reached only through a break. The resource name lets the exception say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
