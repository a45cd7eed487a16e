/*
 * Binds a message layout built from a RelativeLayout content container, two ImageViews, a plain
 * View, a FrameLayout and a CircularProgressIndicator. The root ConstraintLayout is exposed as
 * layoutChatIn. bind looks up six children in field order and throws naming the first missing one.
 * layoutChatIn is not looked up; it is the root itself, so it and getRoot return the same object.
 * The inflate overloads inflate the layout and delegate to bind.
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

public final class ItemFrameMessageInBinding implements ViewBinding {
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
   * Refers to the same ConstraintLayout as rootView, so a change made through either reference
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout layoutChatIn;

  @NonNull
  public final FrameLayout layoutMessageStatus;

  @NonNull
  public final CircularProgressIndicator progressSending;

  /**
   * Receives the root twice, once as rootView and once as layoutChatIn; bind passes the same
   * object for both.
   */
  private ItemFrameMessageInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView imvChatUserAvatar,
      @NonNull ImageView imvMessageSendFailed, @NonNull View layoutAudioUnreadIndicator,
      @NonNull ConstraintLayout layoutChatIn, @NonNull FrameLayout layoutMessageStatus,
      @NonNull CircularProgressIndicator progressSending) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imvChatUserAvatar = imvChatUserAvatar;
    this.imvMessageSendFailed = imvMessageSendFailed;
    this.layoutAudioUnreadIndicator = layoutAudioUnreadIndicator;
    this.layoutChatIn = layoutChatIn;
    this.layoutMessageStatus = layoutMessageStatus;
    this.progressSending = progressSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_frame_message_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameMessageInBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error names it.
    int id;
    // Example: if imv_message_send_failed and progress_sending are both absent, the third check
    // breaks first, so the error names imv_message_send_failed.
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

      // The root itself fills this field, so there is no lookup and no null check; a root that is
      // not a ConstraintLayout throws ClassCastException here, before layout_message_status is
      // checked.
      ConstraintLayout layoutChatIn = (ConstraintLayout) rootView;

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

      // This second cast of the same root cannot fail, because the cast above already succeeded.
      return new ItemFrameMessageInBinding((ConstraintLayout) rootView, contentContainer,
          imvChatUserAvatar, imvMessageSendFailed, layoutAudioUnreadIndicator, layoutChatIn,
          layoutMessageStatus, progressSending);
    }
    // Runs only after a break, turning the id of the absent child into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
