/*
 * Maps the project_group_row layout onto typed fields: the ivDownload image plus the tvGroupemail
 * and tvGroupname texts inside a CardView root. Both inflate overloads funnel into bind, which
 * finds each child by id in a fixed order. It returns a holder only once all three exist;
 * otherwise it throws, naming the first absent view.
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
 * A view binding representation of project_group_row.xml
 */
public final class ProjectGroupRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is not a separate child: bind passes the cast root here too, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView childlayout;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatTextView tvGroupemail;

  @NonNull
  public final AppCompatTextView tvGroupname;

  private ProjectGroupRowBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatTextView tvGroupemail,
      @NonNull AppCompatTextView tvGroupname) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.ivDownload = ivDownload;
    this.tvGroupemail = tvGroupemail;
    this.tvGroupname = tvGroupname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row's own root, and adding
    // it to parent afterwards is the only attach step. Passing attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.project_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectGroupRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      CardView childlayout = (CardView) rootView;

      // Lookups run iv_download, tv_groupemail, tv_groupname, and id is updated before each one.
      // If the email view is missing, id is left at R.id.tv_groupemail and the name view is never
      // searched.
      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_groupemail;
      AppCompatTextView tvGroupemail = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupemail == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      AppCompatTextView tvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupname == null) {
        break missingId;
      }

      return new ProjectGroupRowBinding((CardView) rootView, childlayout, ivDownload, tvGroupemail,
          tvGroupname);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
