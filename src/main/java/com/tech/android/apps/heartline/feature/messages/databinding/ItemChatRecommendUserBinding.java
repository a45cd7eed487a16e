/*
 * Inflates item_chat_recommend_user and binds its avatar ImageView and a plain View for the online
 * status to typed fields beside the ConstraintLayout root. inflate calls bind, which throws unless
 * both views are found.
 */
package com.tech.android.apps.heartline.feature.messages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.messages.R;

public final class ItemChatRecommendUserBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imvAvatar;

  /**
   * The field is typed only as View, so any view type with this id satisfies bind.
   */
  public final View viewUserOnlineStatus;

  private ItemChatRecommendUserBinding(ConstraintLayout rootView,
      ImageView imvAvatar, View viewUserOnlineStatus) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.viewUserOnlineStatus = viewUserOnlineStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatRecommendUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatRecommendUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatRecommendUserBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_online_status;
      View viewUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewUserOnlineStatus == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when both
      // child views exist.
      return new ItemChatRecommendUserBinding((ConstraintLayout) rootView, imvAvatar,
          viewUserOnlineStatus);
    }
    // If imv_avatar is present but view_user_online_status is absent, id still holds the status
    // view's id here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
