/*
 * Binds the activity_tasktodo layout, rooted in a ConstraintLayout, to typed fields for a calendar
 * container, a header toolbar, a no-data layout, a loading progress bar, a task list and two text
 * views. bind resolves each ID in order and throws a NullPointerException naming the first one
 * missing. The header is first found as a plain View and then bound through CommonToolbarBinding,
 * so its inner views are reached through that nested binding rather than directly here.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class ActivityTasktodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarLayout;

  /**
   * A nested binding built from the view found under the header ID, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ConstraintLayout layoutNodata;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rvTasktodo;

  @NonNull
  public final AppCompatTextView tvTodo;

  @NonNull
  public final AppCompatTextView tvTodoBottomcolor;

  private ActivityTasktodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarLayout, @NonNull CommonToolbarBinding header,
      @NonNull ConstraintLayout layoutNodata, @NonNull ProgressBar loadingProgressBar,
      @NonNull RecyclerView rvTasktodo, @NonNull AppCompatTextView tvTodo,
      @NonNull AppCompatTextView tvTodoBottomcolor) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.header = header;
    this.layoutNodata = layoutNodata;
    this.loadingProgressBar = loadingProgressBar;
    this.rvTasktodo = rvTasktodo;
    this.tvTodo = tvTodo;
    this.tvTodoBottomcolor = tvTodoBottomcolor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasktodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasktodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasktodo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasktodoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      FrameLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its existence is checked here; its typed contents
      // come from the nested bind call that follows.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view. Any exception
      // thrown inside it propagates out of this method before the remaining IDs are checked.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.layout_nodata;
      ConstraintLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_tasktodo;
      RecyclerView rvTasktodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTasktodo == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      AppCompatTextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tv_todo_bottomcolor;
      AppCompatTextView tvTodoBottomcolor = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoBottomcolor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; binding_header is stored in place
      // of the raw header view.
      return new ActivityTasktodoBinding((ConstraintLayout) rootView, calendarLayout,
          binding_header, layoutNodata, loadingProgressBar, rvTasktodo, tvTodo, tvTodoBottomcolor);
    }
    // For example, a layout without rv_tasktodo gets past the header and stops here with id equal
    // to R.id.rv_tasktodo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
