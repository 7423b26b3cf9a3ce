/*
 * Wraps one inflated instance of R.layout.qna_old_create_forum and exposes its eleven required
 * child views as public final fields. The inflate methods build the view tree and hand its root to
 * bind. bind looks up every child by ID and passes them all to the private constructor. If any
 * child is absent, bind throws instead of returning a partly filled object, so every field of a
 * returned instance is non-null. The root is kept as a plain View, so bind accepts any root type
 * without a cast.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch;

public final class QnaOldCreateForumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final SingleSpinnerSearch modulespinner;

  @NonNull
  public final TextInputLayout modulespinnerLy;

  @NonNull
  public final TextInputLayout topicTextInputLayout;

  @NonNull
  public final SingleSpinnerSearch topicspinner;

  @NonNull
  public final TextInputLayout topicspinnerLy;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTittle;

  /**
   * Called only from bind once every lookup has succeeded; it stores the references as given and
   * does no checks of its own.
   */
  private QnaOldCreateForumBinding(@NonNull View rootView, @NonNull AppCompatEditText edtComment,
      @NonNull LinearLayout inputLayout, @NonNull ProgressBar loadingProgressBar,
      @NonNull SingleSpinnerSearch modulespinner, @NonNull TextInputLayout modulespinnerLy,
      @NonNull TextInputLayout topicTextInputLayout, @NonNull SingleSpinnerSearch topicspinner,
      @NonNull TextInputLayout topicspinnerLy, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.inputLayout = inputLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.modulespinner = modulespinner;
    this.modulespinnerLy = modulespinnerLy;
    this.topicTextInputLayout = topicTextInputLayout;
    this.topicspinner = topicspinner;
    this.topicspinnerLy = topicspinnerLy;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaOldCreateForumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes are not turned into layout params,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaOldCreateForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.qna_old_create_forum, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaOldCreateForumBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the ID of the first child that was
    // not found.
    int id;
    // Full success returns from inside this labeled block, so the code after it runs only when
    // some lookup broke out.
    missingId: {
      id = R.id.edt_comment;
      // Searches below the root. The generic result is cast to the declared type, so a view of
      // another class under this ID throws ClassCastException rather than yielding null.
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.modulespinner;
      SingleSpinnerSearch modulespinner = ViewBindings.findChildViewById(rootView, id);
      if (modulespinner == null) {
        break missingId;
      }

      id = R.id.modulespinnerLy;
      TextInputLayout modulespinnerLy = ViewBindings.findChildViewById(rootView, id);
      if (modulespinnerLy == null) {
        break missingId;
      }

      id = R.id.topic_text_input_layout;
      TextInputLayout topicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTextInputLayout == null) {
        break missingId;
      }

      id = R.id.topicspinner;
      SingleSpinnerSearch topicspinner = ViewBindings.findChildViewById(rootView, id);
      if (topicspinner == null) {
        break missingId;
      }

      id = R.id.topicspinnerLy;
      TextInputLayout topicspinnerLy = ViewBindings.findChildViewById(rootView, id);
      if (topicspinnerLy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      return new QnaOldCreateForumBinding(rootView, edtComment, inputLayout, loadingProgressBar,
          modulespinner, modulespinnerLy, topicTextInputLayout, topicspinner, topicspinnerLy,
          tvCancel, tvSubmit, tvTittle);
    }
    // Turns the numeric ID into a name of the form package:id/entry. With edt_comment found but
    // input_layout absent, the message ends in id/input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
