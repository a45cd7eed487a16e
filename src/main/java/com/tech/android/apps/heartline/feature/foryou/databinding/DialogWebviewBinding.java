/*
 * Wraps a view tree inflated from the dialog_webview layout and holds direct, non-null references
 * to its close button, web view and web view container. Callers either use one of the inflate
 * overloads, which delegate to bind, or call bind on a root that is already inflated. bind looks
 * up each required child by id and builds the holder only when all three are found. The instance
 * does not change after construction, and getRoot returns the same root it was built from.
 */
package com.tech.android.apps.heartline.feature.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.core.browser.CustomWebView;
import com.tech.android.apps.heartline.feature.foryou.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomWebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  private DialogWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull CustomWebView webview, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching, so a non-null parent only
    // supplies layout params and the call returns the layout's own root. The explicit addView
    // below does the attaching, and it needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      return new DialogWebviewBinding((ConstraintLayout) rootView, closeButton, webview,
          webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
