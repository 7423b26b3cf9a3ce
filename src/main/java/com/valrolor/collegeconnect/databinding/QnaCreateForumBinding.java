/*
 * Maps the qna_create_forum layout onto typed fields: an edit text, a LinearLayout, a progress
 * bar, a TextInputLayout and several text views. inflate delegates to bind, which resolves each
 * child by id in order and throws naming the first required one that is missing. tvClearText is
 * the only optional field: its lookup never breaks out, so a tree without it still binds and the
 * field is null. The root is stored as a plain View with no cast, so any root type is accepted.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;

/**
 * A view binding representation of qna_create_forum.xml
 */
public final class QnaCreateForumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextInputLayout topicTextInputLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Callers must null-check this field before use; every other field is non-null once bind
   * returns.
   */
  @Nullable
  public final TextView tvClearText;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTittle;

  private QnaCreateForumBinding(@NonNull View rootView, @NonNull AppCompatEditText edtComment,
      @NonNull LinearLayout inputLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextInputLayout topicTextInputLayout, @NonNull AppCompatTextView tvCancel,
      @Nullable TextView tvClearText, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.inputLayout = inputLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.topicTextInputLayout = topicTextInputLayout;
    this.tvCancel = tvCancel;
    this.tvClearText = tvClearText;
    this.tvSubmit = tvSubmit;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaCreateForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaCreateForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind then
    // searches. Attaching is done only by addView, so true with a null parent fails there.
    View root = inflater.inflate(R.layout.qna_create_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaCreateForumBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below; tvClearText may stay null.
    int id;
    missingId: {
      // Each required lookup sets id first, so after a break id names the failing view. For
      // example, a missing tv_cancel exits before tv_clearText, tv_submit or tv_tittle are
      // searched.
      id = R.id.edt_comment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.topic_text_input_layout;
      TextInputLayout topicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This lookup uses the id directly and does not touch id, so a missing tv_clearText neither
      // breaks out nor changes which identifier a later failure reports.
      TextView tvClearText = ViewBindings.findChildViewById(rootView, R.id.tv_clearText);

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new QnaCreateForumBinding(rootView, edtComment, inputLayout, loadingProgressBar,
          topicTextInputLayout, tvCancel, tvClearText, tvSubmit, tvTittle);
    }
    // Only failures of required views reach this line; the message ends with the resource name,
    // for example id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
