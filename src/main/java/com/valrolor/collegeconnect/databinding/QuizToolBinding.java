/*
 * Holds one inflated R.layout.quiz_tool tree with four required views: an image, a
 * ConstraintLayout block, a RecyclerView and a TextView. inflate builds the tree and defers to
 * bind. bind finds each view by ID, casts the root to ConstraintLayout and throws if any ID is
 * absent, so a returned instance has no null fields.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class QuizToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final ConstraintLayout noDataFound;

  @NonNull
  public final RecyclerView quizRecycleView;

  @NonNull
  public final TextView text;

  private QuizToolBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image1,
      @NonNull ConstraintLayout noDataFound, @NonNull RecyclerView quizRecycleView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image1 = image1;
    this.noDataFound = noDataFound;
    this.quizRecycleView = quizRecycleView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root.
    // Attachment happens below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.quiz_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizToolBinding bind(@NonNull View rootView) {
    // Holds the ID currently searched, so a break leaves it pointing at the first missing view.
    int id;
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      ConstraintLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      // The RecyclerView must exist in the tree for bind to succeed; its adapter and items are not
      // touched here.
      id = R.id.quizRecycleView;
      RecyclerView quizRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (quizRecycleView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's top view is a ConstraintLayout.
      return new QuizToolBinding((ConstraintLayout) rootView, image1, noDataFound, quizRecycleView,
          text);
    }
    // For example, with no_data_found absent, id holds R.id.no_data_found and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
