/*
 * Gives typed access to the search field, list and empty-text view of the
 * alert_dialog_listview_search layout, under a LinearLayout root. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the three views in order and throws a
 * NullPointerException naming the first one absent, so an instance never holds a null field.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class AlertDialogListviewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View alertSearchEditText;

  @NonNull
  public final ListView alertSearchListView;

  @NonNull
  public final TextView empty;

  private AlertDialogListviewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull View alertSearchEditText, @NonNull ListView alertSearchListView,
      @NonNull TextView empty) {
    this.rootView = rootView;
    this.alertSearchEditText = alertSearchEditText;
    this.alertSearchListView = alertSearchListView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. Attachment, if requested, happens once through
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_listview_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListviewSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.alertSearchEditText;
      // The search skips the root itself and returns null when no descendant has the id.
      View alertSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertSearchEditText == null) {
        break missingId;
      }

      id = R.id.alertSearchListView;
      ListView alertSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (alertSearchListView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      return new AlertDialogListviewSearchBinding((LinearLayout) rootView, alertSearchEditText,
          alertSearchListView, empty);
    }
    // Example: with alertSearchListView absent, the first lookup succeeds and the second breaks,
    // so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
