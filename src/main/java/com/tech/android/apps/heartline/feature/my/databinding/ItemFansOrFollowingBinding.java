/*
 * Binds the item_fans_or_following layout, a ConstraintLayout row holding an avatar image, an
 * age-tag frame and three texts for relationship status, nickname and slogan. The two inflate
 * overloads inflate the row detached, attach it only on request, then hand it to bind, which
 * resolves the five children in a fixed order and throws on the first absent one. The result keeps
 * each child in a final field, so repeated updates to the row need no further lookups.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

public final class ItemFansOrFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvUserAvatar;

  @NonNull
  public final FrameLayout layoutUserAgeTag;

  @NonNull
  public final TextView tvRelationshipStatus;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserSlogan;

  private ItemFansOrFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvUserAvatar, @NonNull FrameLayout layoutUserAgeTag,
      @NonNull TextView tvRelationshipStatus, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUserSlogan) {
    this.rootView = rootView;
    this.imvUserAvatar = imvUserAvatar;
    this.layoutUserAgeTag = layoutUserAgeTag;
    this.tvRelationshipStatus = tvRelationshipStatus;
    this.tvUserNickname = tvUserNickname;
    this.tvUserSlogan = tvUserSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansOrFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansOrFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout parameters here; addView below does the attaching, and
    // fails with a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_fans_or_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansOrFollowingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Order matters for reporting: if both the avatar and the slogan are missing, the message
      // names imv_user_avatar because it is checked first.
      id = R.id.imv_user_avatar;
      ImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_age_tag;
      FrameLayout layoutUserAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgeTag == null) {
        break missingId;
      }

      id = R.id.tv_relationship_status;
      TextView tvRelationshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_slogan;
      TextView tvUserSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSlogan == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all five children were found.
      return new ItemFansOrFollowingBinding((ConstraintLayout) rootView, imvUserAvatar,
          layoutUserAgeTag, tvRelationshipStatus, tvUserNickname, tvUserSlogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
