/*
 * Binds a row layout whose LinearLayout root holds three FrameLayout containers, named start,
 * center and end, plus a time TextView. The inflate overloads inflate the row and hand it to bind.
 * bind finds the four children in order and throws with the first missing id's resource name, or
 * else returns the filled binding.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.chat.R;

public final class ItemFrameMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerCenter;

  @NonNull
  public final FrameLayout containerEnd;

  @NonNull
  public final FrameLayout containerStart;

  @NonNull
  public final TextView tvMessageTime;

  private ItemFrameMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerCenter, @NonNull FrameLayout containerEnd,
      @NonNull FrameLayout containerStart, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.containerCenter = containerCenter;
    this.containerEnd = containerEnd;
    this.containerStart = containerStart;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment happens through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_frame_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameMessageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names it.
    int id;
    // Example: with container_end and tv_message_time both absent, id holds container_end when the
    // break fires, so that is the name reported.
    missingId: {
      id = R.id.container_center;
      FrameLayout containerCenter = ViewBindings.findChildViewById(rootView, id);
      if (containerCenter == null) {
        break missingId;
      }

      id = R.id.container_end;
      FrameLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerEnd == null) {
        break missingId;
      }

      id = R.id.container_start;
      FrameLayout containerStart = ViewBindings.findChildViewById(rootView, id);
      if (containerStart == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemFrameMessageBinding((LinearLayout) rootView, containerCenter, containerEnd,
          containerStart, tvMessageTime);
    }
    // Only reachable through a break; id is the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
