/*
 * Binds a message layout with a RelativeLayout content container, an avatar and a failure
 * ImageView, a plain View, a FrameLayout status area and a CircularProgressIndicator. Its root
 * ConstraintLayout is exposed as layoutChatOut. bind resolves six children by id in field order
 * and takes layoutChatOut directly from the root, so that field and getRoot hold one object. Any
 * absent child stops binding with a NullPointerException carrying its resource name.
 */
package com.tech.android.apps.heartline.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tech.android.apps.heartline.feature.chat.R;

public final class ItemFrameMessageOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView imvChatUserAvatar;

  @NonNull
  public final ImageView imvMessageSendFailed;

  @NonNull
  public final View layoutAudioUnreadIndicator;

  /**
   * Same object as rootView, not a separate child; both references point at the inflated root.
   */
  @NonNull
  public final ConstraintLayout layoutChatOut;

  @NonNull
  public final FrameLayout layoutMessageStatus;

  @NonNull
  public final CircularProgressIndicator progressSending;

  /**
   * layoutChatOut and rootView arrive as the same object from bind, the only caller of this
   * private constructor.
   */
  private ItemFrameMessageOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView imvChatUserAvatar,
      @NonNull ImageView imvMessageSendFailed, @NonNull View layoutAudioUnreadIndicator,
      @NonNull ConstraintLayout layoutChatOut, @NonNull FrameLayout layoutMessageStatus,
      @NonNull CircularProgressIndicator progressSending) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imvChatUserAvatar = imvChatUserAvatar;
    this.imvMessageSendFailed = imvMessageSendFailed;
    this.layoutAudioUnreadIndicator = layoutAudioUnreadIndicator;
    this.layoutChatOut = layoutChatOut;
    this.layoutMessageStatus = layoutMessageStatus;
    this.progressSending = progressSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameMessageOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the explicit addView below attaches only when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_frame_message_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameMessageOutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names it.
    int id;
    // Checks stop at the first null. If content_container is absent, no later lookups run, and the
    // message names content_container even if other children are also absent.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imv_chat_user_avatar;
      ImageView imvChatUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvChatUserAvatar == null) {
        break missingId;
      }

      id = R.id.imv_message_send_failed;
      ImageView imvMessageSendFailed = ViewBindings.findChildViewById(rootView, id);
      if (imvMessageSendFailed == null) {
        break missingId;
      }

      id = R.id.layout_audio_unread_indicator;
      View layoutAudioUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioUnreadIndicator == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it has no null check; a non-ConstraintLayout
      // root throws ClassCastException here, before layout_message_status is looked up.
      ConstraintLayout layoutChatOut = (ConstraintLayout) rootView;

      id = R.id.layout_message_status;
      FrameLayout layoutMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageStatus == null) {
        break missingId;
      }

      id = R.id.progress_sending;
      CircularProgressIndicator progressSending = ViewBindings.findChildViewById(rootView, id);
      if (progressSending == null) {
        break missingId;
      }

      // All six lookups passed by this point; the repeated root cast matches the one already done
      // above.
      return new ItemFrameMessageOutBinding((ConstraintLayout) rootView, contentContainer,
          imvChatUserAvatar, imvMessageSendFailed, layoutAudioUnreadIndicator, layoutChatOut,
          layoutMessageStatus, progressSending);
    }
    // Only reached through a break; id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
