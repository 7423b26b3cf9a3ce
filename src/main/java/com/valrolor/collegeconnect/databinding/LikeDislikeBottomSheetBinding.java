/*
 * Wraps the like_dislike_bottom_sheet layout, rooted at a CoordinatorLayout, giving typed access
 * to six buttons and a text view. The inflate overloads build the tree and pass it to bind, which
 * resolves every child by ID. All seven children are required, so the first one not found stops
 * binding with a NullPointerException naming its resource.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolor.collegeconnect.R;

public final class LikeDislikeBottomSheetBinding implements ViewBinding {
  /**
   * The same object handed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel1;

  @NonNull
  public final AppCompatButton btnContent;

  @NonNull
  public final AppCompatButton btnDelivery;

  @NonNull
  public final AppCompatButton btnDuration;

  @NonNull
  public final AppCompatButton btnQuality;

  @NonNull
  public final AppCompatButton btnSubmitStatus;

  @NonNull
  public final TextView video;

  private LikeDislikeBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel1, @NonNull AppCompatButton btnContent,
      @NonNull AppCompatButton btnDelivery, @NonNull AppCompatButton btnDuration,
      @NonNull AppCompatButton btnQuality, @NonNull AppCompatButton btnSubmitStatus,
      @NonNull TextView video) {
    this.rootView = rootView;
    this.btnCancel1 = btnCancel1;
    this.btnContent = btnContent;
    this.btnDelivery = btnDelivery;
    this.btnDuration = btnDuration;
    this.btnQuality = btnQuality;
    this.btnSubmitStatus = btnSubmitStatus;
    this.video = video;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeDislikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeDislikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Passing true for
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.like_dislike_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeDislikeBottomSheetBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id always names the lookup in progress so the code after the
    // block can report it.
    int id;
    missingId: {
      id = R.id.btn_cancel1;
      AppCompatButton btnCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel1 == null) {
        break missingId;
      }

      id = R.id.btn_content;
      AppCompatButton btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      AppCompatButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_duration;
      AppCompatButton btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.btn_quality;
      AppCompatButton btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btn_submit_status;
      AppCompatButton btnSubmitStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStatus == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Every argument here has passed its null check above. A root that is not a
      // CoordinatorLayout throws ClassCastException at the cast.
      return new LikeDislikeBottomSheetBinding((CoordinatorLayout) rootView, btnCancel1,
          btnContent, btnDelivery, btnDuration, btnQuality, btnSubmitStatus, video);
    }
    // For example, if btn_cancel1 through btn_quality exist but btn_submit_status does not, the
    // break leaves id at R.id.btn_submit_status. In that case video is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
