/*
 * Binds the dfthread_adapter layout, with typed fields for a card, a linear layout and five text
 * views. Every field is required. bind checks them in the order cv_contentlayout, ll_comment,
 * tv_content1 to tv_content4, tv_tittle and throws at the first one absent. inflate produces the
 * tree, optionally attaches it, and then defers to bind. Instances are immutable holders, and
 * getRoot returns the same root view that bind received.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class DfthreadAdapterBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentlayout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvTittle;

  /**
   * Private, so construction goes through bind, which has already checked all seven children for
   * null; no further checks happen here.
   */
  private DfthreadAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContentlayout, @NonNull LinearLayout llComment,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvContent4,
      @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.cvContentlayout = cvContentlayout;
    this.llComment = llComment;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfthreadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout_* attributes are
    // ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfthreadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value returned is the layout root; with true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dfthread_adapter, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfthreadAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A break carries out the id that was assigned just before the failed lookup; success returns
    // from inside the block.
    missingId: {
      id = R.id.cv_contentlayout;
      CardView cvContentlayout = ViewBindings.findChildViewById(rootView, id);
      if (cvContentlayout == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // The four content views are checked one by one, so if tv_content2 and tv_content3 are both
      // absent only tv_content2 is reported.
      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      AppCompatTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a non-ConstraintLayout root throws
      // ClassCastException after every child was found.
      return new DfthreadAdapterBinding((ConstraintLayout) rootView, cvContentlayout, llComment,
          tvContent1, tvContent2, tvContent3, tvContent4, tvTittle);
    }
    // getResourceName yields "package:id/name", for example
    // "com.valrolor.collegeconnect:id/ll_comment" when llComment is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name produced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
