/*
 * Binds the my_attandance_activity layout, whose root is a ConstraintLayout, to a RecyclerView, a
 * title TextView and an included toolbar exposed as a CommonToolbarBinding. inflate builds the
 * tree from the layout resource and passes it to bind, which may also be used on a tree inflated
 * elsewhere. bind looks up the recycler, then the title, then the header; the first missing id
 * stops the process with a NullPointerException naming it. The header's own child views are
 * resolved by CommonToolbarBinding.bind, not by this class.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class MyAttandanceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attendanceRecycler;

  @NonNull
  public final TextView attendanceTitle;

  /**
   * A nested binding for the included toolbar, so its children are reached through header's
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding header;

  private MyAttandanceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attendanceRecycler, @NonNull TextView attendanceTitle,
      @NonNull CommonToolbarBinding header) {
    this.rootView = rootView;
    this.attendanceRecycler = attendanceRecycler;
    this.attendanceTitle = attendanceTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAttandanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAttandanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent by hand below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_attandance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAttandanceActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.attendanceRecycler;
      RecyclerView attendanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRecycler == null) {
        break missingId;
      }

      id = R.id.attendanceTitle;
      TextView attendanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitle == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is found as a plain View, because its type is only needed by
      // CommonToolbarBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the recycler and title were found; any exception it throws is not caught
      // here and reaches the caller unchanged.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      return new MyAttandanceActivityBinding((ConstraintLayout) rootView, attendanceRecycler,
          attendanceTitle, binding_header);
    }
    // Reached only through a break, with id holding the first of the three ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
