/*
 * Wraps the view tree of the dfcreatethread_dialog layout with typed fields for its inputs,
 * buttons and progress bar. Either inflate overload builds the tree and passes it to bind. bind
 * looks up each id in a fixed order and breaks out on the first required view that is null. The
 * lookups for star_threadtitle, star_topic and tv_line are never checked, so those three fields
 * may be null. Callers therefore must guard them while using the other fields directly. The root
 * must be a ConstraintLayout because bind casts it.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class DfcreatethreadDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final AppCompatEditText edtThreadtitle;

  @NonNull
  public final AppCompatEditText edtTopic;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Null when the tree has no star_threadtitle view, since bind accepts a missing one.
   */
  @Nullable
  public final TextView starThreadtitle;

  /**
   * Null when star_topic is absent, for the same reason as starThreadtitle.
   */
  @Nullable
  public final TextView starTopic;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final TextInputLayout topicTextInputLayout;

  /**
   * Declared as plain View and null when the tree lacks tv_line.
   */
  @Nullable
  public final View tvLine;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvThreadtitle;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvTopic;

  private DfcreatethreadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint1, @NonNull AppCompatEditText edtThreadtitle,
      @NonNull AppCompatEditText edtTopic, @NonNull LinearLayout inputLayout,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar loadingProgressBar,
      @Nullable TextView starThreadtitle, @Nullable TextView starTopic,
      @NonNull TextInputLayout titleTextInputLayout, @NonNull TextInputLayout topicTextInputLayout,
      @Nullable View tvLine, @NonNull AppCompatTextView tvPost, @NonNull AppCompatTextView tvReset,
      @NonNull AppCompatTextView tvThreadtitle, @NonNull AppCompatTextView tvTittle,
      @NonNull AppCompatTextView tvTopic) {
    this.rootView = rootView;
    this.constraint1 = constraint1;
    this.edtThreadtitle = edtThreadtitle;
    this.edtTopic = edtTopic;
    this.inputLayout = inputLayout;
    this.ivBack = ivBack;
    this.loadingProgressBar = loadingProgressBar;
    this.starThreadtitle = starThreadtitle;
    this.starTopic = starTopic;
    this.titleTextInputLayout = titleTextInputLayout;
    this.topicTextInputLayout = topicTextInputLayout;
    this.tvLine = tvLine;
    this.tvPost = tvPost;
    this.tvReset = tvReset;
    this.tvThreadtitle = tvThreadtitle;
    this.tvTittle = tvTittle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfcreatethreadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's layout_* attributes are not applied
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfcreatethreadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the returned view is the layout root; passing true would make
    // LayoutInflater return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.dfcreatethread_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfcreatethreadDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Every lookup first stores its id, so when a required one is null the break carries that id
    // out of the block; a successful path returns from inside.
    missingId: {
      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.edt_threadtitle;
      AppCompatEditText edtThreadtitle = ViewBindings.findChildViewById(rootView, id);
      if (edtThreadtitle == null) {
        break missingId;
      }

      id = R.id.edt_topic;
      AppCompatEditText edtTopic = ViewBindings.findChildViewById(rootView, id);
      if (edtTopic == null) {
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

      id = R.id.star_threadtitle;
      // Optional: this and the next lookup have no null check, so a missing star view does not
      // stop the bind.
      TextView starThreadtitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.star_topic;
      TextView starTopic = ViewBindings.findChildViewById(rootView, id);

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
      // Also optional; a tree without tv_line still binds.
      View tvLine = ViewBindings.findChildViewById(rootView, id);

      // If tvPost is missing, id already holds R.id.tv_post when the break runs, and the checks
      // for tv_reset and the later views never execute.
      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, after all
      // required children were found.
      return new DfcreatethreadDialogBinding((ConstraintLayout) rootView, constraint1,
          edtThreadtitle, edtTopic, inputLayout, ivBack, loadingProgressBar, starThreadtitle,
          starTopic, titleTextInputLayout, topicTextInputLayout, tvLine, tvPost, tvReset,
          tvThreadtitle, tvTittle, tvTopic);
    }
    // For example, a missing tvPost gives "Missing required view with ID:
    // com.valrolor.collegeconnect:id/tv_post".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the full resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
