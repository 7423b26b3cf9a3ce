/*
 * Gives typed access to the perform_files_row card and its three required children: two image
 * views (iv_download, iv_filetype) and a text view (tv_file_name). Callers either inflate the
 * layout, which then goes through bind, or call bind on a tree they already hold. bind fails fast:
 * a root that is not a CardView gives ClassCastException, and an absent child gives
 * NullPointerException naming it. A returned binding therefore never has a null field.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class PerformFilesRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView childlayout;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFiletype;

  @NonNull
  public final AppCompatTextView tvFileName;

  private PerformFilesRowBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivFiletype,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.ivDownload = ivDownload;
    this.ivFiletype = ivFiletype;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformFilesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is built with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformFilesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.perform_files_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformFilesRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      CardView childlayout = (CardView) rootView;

      // The order of these checks decides the reported id. With iv_download present but
      // iv_filetype and tv_file_name both missing, id is left at R.id.iv_filetype.
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_filetype;
      AppCompatImageView ivFiletype = ViewBindings.findChildViewById(rootView, id);
      if (ivFiletype == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new PerformFilesRowBinding((CardView) rootView, childlayout, ivDownload, ivFiletype,
          tvFileName);
    }
    // The resource name, not the raw number, is what appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
