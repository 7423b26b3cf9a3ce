/*
 * Wraps the view tree of the dfcommentpost_dialog layout so callers get typed references to its
 * widgets without repeated id lookups. Either inflate overload builds the tree and passes it to
 * bind. bind looks up each child by id, requires most of them, and throws naming the first one
 * that is absent. Otherwise it hands every reference to the private constructor. The
 * cb_askinstructor checkbox and the tv_line view may be missing and are then held as null. The
 * root itself must be a ConstraintLayout, because bind casts it.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

public final class DfcommentpostDialogBinding implements ViewBinding {
  /**
   * The exact view given to bind; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no cb_askinstructor view, because bind never checks this lookup,
   * so callers must test it before use.
   */
  @Nullable
  public final CheckBox cbAskinstructor;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatEditText edtThreadtitle;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final TextInputLayout topicTextInputLayout;

  /**
   * Typed as plain View and, like cbAskinstructor, left null when the tree lacks tv_line instead
   * of failing the bind.
   */
  @Nullable
  public final View tvLine;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvThreadtitle;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvTopic;

  private DfcommentpostDialogBinding(@NonNull ConstraintLayout rootView,
      @Nullable CheckBox cbAskinstructor, @NonNull ConstraintLayout constraint1,
      @NonNull AppCompatEditText edtComment, @NonNull AppCompatEditText edtThreadtitle,
      @NonNull LinearLayout inputLayout, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextInputLayout titleTextInputLayout,
      @NonNull TextInputLayout topicTextInputLayout, @Nullable View tvLine,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvThreadtitle, @NonNull AppCompatTextView tvTittle,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.cbAskinstructor = cbAskinstructor;
    this.constraint1 = constraint1;
    this.edtComment = edtComment;
    this.edtThreadtitle = edtThreadtitle;
    this.inputLayout = inputLayout;
    this.ivBack = ivBack;
    this.loadingProgressBar = loadingProgressBar;
    this.titleTextInputLayout = titleTextInputLayout;
    this.topicTextInputLayout = topicTextInputLayout;
    this.tvLine = tvLine;
    this.tvReset = tvReset;
    this.tvSend = tvSend;
    this.tvThreadtitle = tvThreadtitle;
    this.tvTittle = tvTittle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root detached, and LayoutInflater then ignores the root's
   * layout_* attributes, since they need a parent to be resolved.
   */
  @NonNull
  public static DfcommentpostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfcommentpostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater would otherwise return the
    // parent instead of the layout root, and bind's cast and child lookups would then work on the
    // wrong view.
    View root = inflater.inflate(R.layout.dfcommentpost_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfcommentpostDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the resource of the
    // missing view; reaching the return skips the throw below.
    missingId: {
      id = R.id.cb_askinstructor;
      // No null check follows: a missing checkbox is allowed and passed on as null.
      CheckBox cbAskinstructor = ViewBindings.findChildViewById(rootView, id);

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_threadtitle;
      AppCompatEditText edtThreadtitle = ViewBindings.findChildViewById(rootView, id);
      if (edtThreadtitle == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.title_text_input_layout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.topic_text_input_layout;
      TextInputLayout topicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // Also unchecked, so a tree without tv_line still binds.
      View tvLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_threadtitle;
      AppCompatTextView tvThreadtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadtitle == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DfcommentpostDialogBinding((ConstraintLayout) rootView, cbAskinstructor,
          constraint1, edtComment, edtThreadtitle, inputLayout, ivBack, loadingProgressBar,
          titleTextInputLayout, topicTextInputLayout, tvLine, tvReset, tvSend, tvThreadtitle,
          tvTittle, tvTopic);
    }
    // getResourceName returns the full resource name, for example
    // "com.valrolor.collegeconnect:id/tv_send" when tvSend is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource error, so callers
    // catching resource exceptions will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
