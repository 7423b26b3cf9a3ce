/*
 * Inflates or wraps the chatbot layout and exposes its root ConstraintLayout, a nested toolbar
 * binding, a ChatView and a WebView as typed fields. Both inflate overloads end in bind. bind is
 * the only caller of the private constructor, so an instance exists only when all three children
 * were found.
 */
package com.valrolor.collegeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.bassaer.chatmessageview.view.ChatView;
import com.valrolor.collegeconnect.R;

public final class ChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included header subtree, which is bound through CommonToolbarBinding.bind, so that
   * class's required-view rules apply here too.
   */
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ChatView myChatView;

  @NonNull
  public final WebView webview;

  private ChatbotBinding(@NonNull ConstraintLayout rootView, @NonNull CommonToolbarBinding header,
      @NonNull ChatView myChatView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.header = header;
    this.myChatView = myChatView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before the chat view and web view are checked. A header lacking iv_back or
      // tv_tittle throws from the nested bind with that id, and the lookups below are never
      // reached.
      CommonToolbarBinding binding_header = CommonToolbarBinding.bind(header);

      id = R.id.my_chat_view;
      ChatView myChatView = ViewBindings.findChildViewById(rootView, id);
      if (myChatView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the chatbot layout's top-level view to be a ConstraintLayout. Any other
      // root type throws ClassCastException here instead of the missing-view error.
      return new ChatbotBinding((ConstraintLayout) rootView, binding_header, myChatView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
