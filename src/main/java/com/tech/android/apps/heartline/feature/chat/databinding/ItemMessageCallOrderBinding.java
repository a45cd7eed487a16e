/*
 * Binds a layout with a LinearLayout root holding an ImageView and a TextView, and fails with the
 * missing id's resource name if either child is absent. In this layout messageContent is a child
 * TextView found by id, while in the audio item binding a field of the same name is the root
 * LinearLayout.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.chat.R;

public final class ItemMessageCallOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCallType;

  @NonNull
  public final TextView messageContent;

  private ItemMessageCallOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvCallType, @NonNull TextView messageContent) {
    this.rootView = rootView;
    this.imvCallType = imvCallType;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_call_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCallOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names it.
    int id;
    // Example: if imv_call_type is absent, binding stops there and message_content is never looked
    // up, so only imv_call_type is named.
    missingId: {
      id = R.id.imv_call_type;
      ImageView imvCallType = ViewBindings.findChildViewById(rootView, id);
      if (imvCallType == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new ItemMessageCallOrderBinding((LinearLayout) rootView, imvCallType, messageContent);
    }
    // Runs only after a break, converting the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
