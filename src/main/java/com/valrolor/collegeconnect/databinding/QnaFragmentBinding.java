/*
 * Maps the qna_fragment layout onto typed fields under a ConstraintLayout root: a RecyclerView, a
 * progress bar, a MovableFloatingAction, the cv_emptylayout and layout_nodata containers, and nine
 * more views. inflate hands the new tree to bind, which resolves the children by id in one pass.
 * Five views are required and make bind throw when absent. The other nine are looked up without
 * any check, so a tree lacking them still binds and their fields are null. Callers must null-check
 * the @Nullable fields before use, while the @NonNull ones are always set when bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valrolor.collegeconnect.R;
import com.valrolor.collegeconnect.utils.MovableFloatingAction;

/**
 * A view binding representation of qna_fragment.xml
 */
public final class QnaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is one of nine optional fields: bind stores null here when the tree has no
   * ask_a_question_btn, without failing.
   */
  @Nullable
  public final AppCompatTextView askAQuestionBtn;

  @Nullable
  public final ConstraintLayout constraintLayoutAskQuestion;

  @Nullable
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final ConstraintLayout cvEmptylayout;

  @Nullable
  public final AppCompatEditText edtComment;

  /**
   * The view with this id is used as the app's MovableFloatingAction type, so the layout must
   * declare that class for it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingAction fab;

  @Nullable
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvQna;

  @Nullable
  public final AppCompatTextView searchBtnCenter;

  @Nullable
  public final TextInputLayout topicTextInputLayout;

  @Nullable
  public final TextView tvClearIcon;

  @Nullable
  public final AppCompatTextView tvExactmatch;

  private QnaFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatTextView askAQuestionBtn,
      @Nullable ConstraintLayout constraintLayoutAskQuestion,
      @Nullable ConstraintLayout constraintLayoutSearch, @NonNull ConstraintLayout cvEmptylayout,
      @Nullable AppCompatEditText edtComment, @NonNull MovableFloatingAction fab,
      @Nullable LinearLayout inputLayout, @NonNull ConstraintLayout layoutNodata,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rvQna,
      @Nullable AppCompatTextView searchBtnCenter, @Nullable TextInputLayout topicTextInputLayout,
      @Nullable TextView tvClearIcon, @Nullable AppCompatTextView tvExactmatch) {
    this.rootView = rootView;
    this.askAQuestionBtn = askAQuestionBtn;
    this.constraintLayoutAskQuestion = constraintLayoutAskQuestion;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.cvEmptylayout = cvEmptylayout;
    this.edtComment = edtComment;
    this.fab = fab;
    this.inputLayout = inputLayout;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.rvQna = rvQna;
    this.searchBtnCenter = searchBtnCenter;
    this.topicTextInputLayout = topicTextInputLayout;
    this.tvClearIcon = tvClearIcon;
    this.tvExactmatch = tvExactmatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment layout's own root for bind, while
    // parent supplies only layout parameters. The separate addView is the only attach step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qna_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below; optional views may stay null.
    int id;
    missingId: {
      // Optional lookups pass the id literal and leave id alone, so they can neither break out nor
      // change which identifier a later failure reports.
      AppCompatTextView askAQuestionBtn = ViewBindings.findChildViewById(rootView,
          R.id.ask_a_question_btn);

      ConstraintLayout constraintLayoutAskQuestion = ViewBindings.findChildViewById(rootView,
          R.id.constraint_layout_ask_question);

      ConstraintLayout constraintLayoutSearch = ViewBindings.findChildViewById(rootView,
          R.id.constraint_layout_search);

      // Required lookups assign id first and run in the order cv_emptylayout, fab, layout_nodata,
      // loadingProgressBar, rv_qna; the first null one exits the block. For example, a tree
      // lacking both fab and rv_qna reports fab.
      id = R.id.cv_emptylayout;
      ConstraintLayout cvEmptylayout = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptylayout == null) {
        break missingId;
      }

      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, R.id.edt_comment);

      id = R.id.fab;
      MovableFloatingAction fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_qna;
      RecyclerView rvQna = ViewBindings.findChildViewById(rootView, id);
      if (rvQna == null) {
        break missingId;
      }

      AppCompatTextView searchBtnCenter = ViewBindings.findChildViewById(rootView,
          R.id.search_btn_center);

      TextInputLayout topicTextInputLayout = ViewBindings.findChildViewById(rootView,
          R.id.topic_text_input_layout);

      TextView tvClearIcon = ViewBindings.findChildViewById(rootView, R.id.tv_clearIcon);

      AppCompatTextView tvExactmatch = ViewBindings.findChildViewById(rootView, R.id.tv_exactmatch);

      // This is reached only after all five required views were found; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new QnaFragmentBinding((ConstraintLayout) rootView, askAQuestionBtn,
          constraintLayoutAskQuestion, constraintLayoutSearch, cvEmptylayout, edtComment, fab,
          inputLayout, layoutNodata, loadingProgressBar, rvQna, searchBtnCenter, topicTextInputLayout,
          tvClearIcon, tvExactmatch);
    }
    // id is always assigned at this point, because every break follows a required lookup.
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
