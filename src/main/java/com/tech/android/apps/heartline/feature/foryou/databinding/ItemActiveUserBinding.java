/*
 * Binds the item_active_user layout to eight required child views: two image views, a
 * RelativeLayout, a FrameLayout, a TagGroup, two text views and a plain View. The inflate
 * overloads create the tree and defer to bind, and bind can also wrap a root that was inflated
 * elsewhere. Any missing id stops binding with an exception naming that id, so every field of an
 * existing holder is set.
 */
package com.tech.android.apps.heartline.feature.foryou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.foryou.R;
import com.tech.android.apps.heartline.widget.TagGroup;

public final class ItemActiveUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvChatAction;

  @NonNull
  public final RelativeLayout layoutUserAgeTag;

  @NonNull
  public final FrameLayout layoutUserTags;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewUserOnlineStatus;

  /**
   * The constructor stores the arguments as given and does no checks of its own. bind is
   * responsible for passing only non-null views and a root of the right type.
   */
  private ItemActiveUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvAvatar,
      @NonNull ImageView imvChatAction, @NonNull RelativeLayout layoutUserAgeTag,
      @NonNull FrameLayout layoutUserTags, @NonNull TagGroup tagGroup,
      @NonNull TextView tvNickname, @NonNull TextView tvSlogan,
      @NonNull View viewUserOnlineStatus) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvChatAction = imvChatAction;
    this.layoutUserAgeTag = layoutUserAgeTag;
    this.layoutUserTags = layoutUserTags;
    this.tagGroup = tagGroup;
    this.tvNickname = tvNickname;
    this.tvSlogan = tvSlogan;
    this.viewUserOnlineStatus = viewUserOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflated layout lacks any of the ids checked in bind, bind throws at run time instead
    // of returning a partial holder.
    View root = inflater.inflate(R.layout.item_active_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imv_chat_action;
      ImageView imvChatAction = ViewBindings.findChildViewById(rootView, id);
      if (imvChatAction == null) {
        break missingId;
      }

      id = R.id.layout_user_age_tag;
      RelativeLayout layoutUserAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgeTag == null) {
        break missingId;
      }

      id = R.id.layout_user_tags;
      FrameLayout layoutUserTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTags == null) {
        break missingId;
      }

      id = R.id.tag_group;
      // findChildViewById is generic, so the cast to TagGroup happens at this assignment. A view
      // with this id of another type fails here with a ClassCastException rather than a null
      // result.
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_user_online_status;
      // Typed as a plain View, so any view class carrying this id passes the lookup.
      View viewUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewUserOnlineStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile but would bind views to the wrong fields.
      return new ItemActiveUserBinding((ConstraintLayout) rootView, imvAvatar, imvChatAction,
          layoutUserAgeTag, layoutUserTags, tagGroup, tvNickname, tvSlogan, viewUserOnlineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
