/*
 * Binds the quiz-report list item layout, whose root is a CardView, to typed references for
 * thirteen child views plus the root card itself. Callers either inflate the layout through one of
 * the two inflate methods or pass an already-inflated view to bind. Both paths end in bind, which
 * looks up every view by id and only then calls the private constructor. The object holds only
 * final references, each set once in the constructor, and keeps no other state.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.valrolor.collegeconnect.R;

public final class QzReportAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dotnetCollection;

  @NonNull
  public final TextView number0fDate;

  @NonNull
  public final TextView numberOfCA;

  @NonNull
  public final TextView numberOfCorrectAnswer;

  @NonNull
  public final TextView numberOfTq;

  @NonNull
  public final AppCompatImageView pdf;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final DonutProgress qzProgressItem;

  /**
   * Same object as the root returned by getRoot; bind takes it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final CardView qzReportAdapterItem;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatImageView thumpsUpAlt;

  @NonNull
  public final TextView totalQuestions;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private QzReportAdapterItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView date,
      @NonNull TextView dotnetCollection, @NonNull TextView number0fDate,
      @NonNull TextView numberOfCA, @NonNull TextView numberOfCorrectAnswer,
      @NonNull TextView numberOfTq, @NonNull AppCompatImageView pdf,
      @NonNull AppCompatTextView progressText, @NonNull DonutProgress qzProgressItem,
      @NonNull CardView qzReportAdapterItem, @NonNull TextView status,
      @NonNull AppCompatImageView thumpsUpAlt, @NonNull TextView totalQuestions) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.date = date;
    this.dotnetCollection = dotnetCollection;
    this.number0fDate = number0fDate;
    this.numberOfCA = numberOfCA;
    this.numberOfCorrectAnswer = numberOfCorrectAnswer;
    this.numberOfTq = numberOfTq;
    this.pdf = pdf;
    this.progressText = progressText;
    this.qzProgressItem = qzProgressItem;
    this.qzReportAdapterItem = qzReportAdapterItem;
    this.status = status;
    this.thumpsUpAlt = thumpsUpAlt;
    this.totalQuestions = totalQuestions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QzReportAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzReportAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself, while still giving it
    // the parent so the root's XML layout params are resolved against it. Attaching happens below
    // only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qz_report_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzReportAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id in id before searching. A null result breaks out of this
    // block and skips the return, so the code after the block reports the id of the first missing
    // view in lookup order.
    missingId: {
      // This id comes from the ConstraintLayout library's R class, not the app's own R, so the
      // layout's view must use that shared id name.
      id = androidx.constraintlayout.widget.R.id.constraint;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root CardView is obtained by a cast further down.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dotnetCollection;
      TextView dotnetCollection = ViewBindings.findChildViewById(rootView, id);
      if (dotnetCollection == null) {
        break missingId;
      }

      id = R.id.number0fDate;
      TextView number0fDate = ViewBindings.findChildViewById(rootView, id);
      if (number0fDate == null) {
        break missingId;
      }

      id = R.id.numberOfCA;
      TextView numberOfCA = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCA == null) {
        break missingId;
      }

      id = R.id.numberOfCorrectAnswer;
      TextView numberOfCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.numberOfTq;
      TextView numberOfTq = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTq == null) {
        break missingId;
      }

      id = R.id.pdf;
      AppCompatImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.qzProgressItem;
      DonutProgress qzProgressItem = ViewBindings.findChildViewById(rootView, id);
      if (qzProgressItem == null) {
        break missingId;
      }

      // Cast rather than looked up, so this throws ClassCastException if the layout's root is not
      // a CardView. id is left unchanged because no lookup occurs here.
      CardView qzReportAdapterItem = (CardView) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumpsUpAlt;
      AppCompatImageView thumpsUpAlt = ViewBindings.findChildViewById(rootView, id);
      if (thumpsUpAlt == null) {
        break missingId;
      }

      id = R.id.totalQuestions;
      TextView totalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestions == null) {
        break missingId;
      }

      return new QzReportAdapterItemBinding((CardView) rootView, constraint, date, dotnetCollection,
          number0fDate, numberOfCA, numberOfCorrectAnswer, numberOfTq, pdf, progressText,
          qzProgressItem, qzReportAdapterItem, status, thumpsUpAlt, totalQuestions);
    }
    // Reached only after a break. For example, if status is absent, id still holds R.id.status,
    // and the message ends with that view's full resource name in package:type/entry form, ending
    // in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
