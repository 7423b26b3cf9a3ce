/*
 * Holds one inflated R.layout.qna_search tree and its seven required child views, reached only
 * through inflate or bind. bind finds each child by ID in a fixed order and throws on the first
 * one absent, so a returned instance never has a null field. The root must be a ConstraintLayout,
 * because bind casts it before building the object.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrolor.collegeconnect.R;

public final class QnaSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type without a cast at each call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch1;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final AppCompatButton tvAskqa;

  @NonNull
  public final AppCompatTextView tvDnt;

  @NonNull
  public final AppCompatTextView tvSearch1;

  @NonNull
  public final AppCompatButton tvSearchAction;

  @NonNull
  public final ViewPager viewPager1;

  private QnaSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etSearch1,
      @NonNull AppCompatTextView search, @NonNull AppCompatButton tvAskqa,
      @NonNull AppCompatTextView tvDnt, @NonNull AppCompatTextView tvSearch1,
      @NonNull AppCompatButton tvSearchAction, @NonNull ViewPager viewPager1) {
    this.rootView = rootView;
    this.etSearch1 = etSearch1;
    this.search = search;
    this.tvAskqa = tvAskqa;
    this.tvDnt = tvDnt;
    this.tvSearch1 = tvSearch1;
    this.tvSearchAction = tvSearchAction;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater;
    // attachment, if asked, happens just below.
    View root = inflater.inflate(R.layout.qna_search, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the error path can name whichever lookup failed first.
    int id;
    missingId: {
      id = R.id.et_search1;
      AppCompatEditText etSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (etSearch1 == null) {
        break missingId;
      }

      // Each step repeats the same pattern: record the ID, look it up, and break out on null. The
      // order decides which ID is reported when several are missing.
      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_askqa;
      AppCompatButton tvAskqa = ViewBindings.findChildViewById(rootView, id);
      if (tvAskqa == null) {
        break missingId;
      }

      id = R.id.tv_dnt;
      AppCompatTextView tvDnt = ViewBindings.findChildViewById(rootView, id);
      if (tvDnt == null) {
        break missingId;
      }

      id = R.id.tv_search1;
      AppCompatTextView tvSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch1 == null) {
        break missingId;
      }

      id = R.id.tv_searchAction;
      AppCompatButton tvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      ViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated or supplied root is a ConstraintLayout; any other
      // root throws ClassCastException here, after all child lookups passed.
      return new QnaSearchBinding((ConstraintLayout) rootView, etSearch1, search, tvAskqa, tvDnt,
          tvSearch1, tvSearchAction, viewPager1);
    }
    // Resolves the failing ID to its resource name for the message; for example, a missing
    // viewPager1 reports a name ending in id/viewPager1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
