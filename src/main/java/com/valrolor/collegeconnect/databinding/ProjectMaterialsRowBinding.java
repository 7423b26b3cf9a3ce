/*
 * Maps the project_materials_row layout onto typed fields: the ivDownload and ivFiletype images
 * and the tvFileName text inside a CardView root. Both inflate overloads delegate to bind, which
 * can also wrap an existing tree. bind resolves the three children by id in order and either
 * returns a holder with every field set or throws on the first missing one.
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

/**
 * A view binding representation of project_materials_row.xml
 */
public final class ProjectMaterialsRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind passes the cast root for this argument as well, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final CardView childlayout;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFiletype;

  @NonNull
  public final AppCompatTextView tvFileName;

  private ProjectMaterialsRowBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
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
  public static ProjectMaterialsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMaterialsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row's root and not the parent; attaching is
    // done separately, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.project_materials_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMaterialsRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the tree's root is not a CardView, before any child
      // is searched.
      CardView childlayout = (CardView) rootView;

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

      return new ProjectMaterialsRowBinding((CardView) rootView, childlayout, ivDownload, ivFiletype,
          tvFileName);
    }
    // This line is reached only through a break, so id names whichever of iv_download, iv_filetype
    // or tv_file_name was missing first. For example, a row lacking only the file name view fails
    // on R.id.tv_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
