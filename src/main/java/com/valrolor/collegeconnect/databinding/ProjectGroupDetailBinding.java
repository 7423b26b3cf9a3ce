/*
 * Maps the project_group_detail layout onto typed fields, so callers reach its RecyclerView and
 * title text without doing their own lookups. Both inflate overloads end in bind, and bind can
 * also wrap a tree that was already inflated from this layout. bind checks the required children
 * in order and throws before building anything if one is absent.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

/**
 * A view binding representation of project_group_detail.xml
 */
public final class ProjectGroupDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView childlayout;

  @NonNull
  public final RecyclerView rvProjectgroup;

  @NonNull
  public final AppCompatTextView tvGroupname;

  private ProjectGroupDetailBinding(@NonNull CardView rootView, @NonNull CardView childlayout,
      @NonNull RecyclerView rvProjectgroup, @NonNull AppCompatTextView tvGroupname) {
    this.rootView = rootView;
    this.childlayout = childlayout;
    this.rvProjectgroup = rvProjectgroup;
    this.tvGroupname = tvGroupname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent only supplies layout parameters. Attaching
    // happens by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.project_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectGroupDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, and the root is reused as
      // childlayout, so childlayout and rootView hold the same object.
      CardView childlayout = (CardView) rootView;

      id = R.id.rv_projectgroup;
      RecyclerView rvProjectgroup = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectgroup == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      AppCompatTextView tvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupname == null) {
        break missingId;
      }

      return new ProjectGroupDetailBinding((CardView) rootView, childlayout, rvProjectgroup,
          tvGroupname);
    }
    // id holds the first identifier whose lookup returned null, for example R.id.tv_groupname when
    // the RecyclerView was found, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
