/*
 * Gives typed access to the item_navigator_messages views: the tab icon, a new-message sender
 * avatar, the ConstraintLayout container, the tab label and an unread-count text. inflate adds
 * these views directly into the given parent and binds against that parent, which then serves as
 * the root. bind resolves all five children by ID before the private constructor runs. The first
 * one missing stops it with a NullPointerException naming its resource, so a built binding holds
 * no null view.
 */
package com.tech.android.apps.heartline.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.home.R;

public final class ItemNavigatorMessagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvNavigatorMessages;

  @NonNull
  public final ImageView imvNewMessageSenderAvatar;

  @NonNull
  public final ConstraintLayout layoutNavigatorMessages;

  @NonNull
  public final TextView tvNavigatorMessages;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemNavigatorMessagesBinding(@NonNull View rootView,
      @NonNull ImageView imvNavigatorMessages, @NonNull ImageView imvNewMessageSenderAvatar,
      @NonNull ConstraintLayout layoutNavigatorMessages, @NonNull TextView tvNavigatorMessages,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.imvNavigatorMessages = imvNavigatorMessages;
    this.imvNewMessageSenderAvatar = imvNewMessageSenderAvatar;
    this.layoutNavigatorMessages = layoutNavigatorMessages;
    this.tvNavigatorMessages = tvNavigatorMessages;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigatorMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, since the views are added into
    // it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, so the layout's children land inside parent and the call
    // to bind below finds them there.
    inflater.inflate(R.layout.item_navigator_messages, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNavigatorMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imv_navigator_messages, imv_new_message_sender_avatar,
    // layout_navigator_messages, tv_navigator_messages, tv_unread_count. The break on the first
    // null keeps that ID in id for the message. A layout missing both the avatar and the unread
    // count therefore reports only imv_new_message_sender_avatar.
    missingId: {
      id = R.id.imv_navigator_messages;
      ImageView imvNavigatorMessages = ViewBindings.findChildViewById(rootView, id);
      if (imvNavigatorMessages == null) {
        break missingId;
      }

      id = R.id.imv_new_message_sender_avatar;
      ImageView imvNewMessageSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvNewMessageSenderAvatar == null) {
        break missingId;
      }

      id = R.id.layout_navigator_messages;
      ConstraintLayout layoutNavigatorMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigatorMessages == null) {
        break missingId;
      }

      id = R.id.tv_navigator_messages;
      TextView tvNavigatorMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigatorMessages == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ItemNavigatorMessagesBinding(rootView, imvNavigatorMessages,
          imvNewMessageSenderAvatar, layoutNavigatorMessages, tvNavigatorMessages, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
