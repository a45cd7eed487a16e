/*
 * Binds the layout_user_info_avatar resource and exposes a single ImageView under a
 * ConstraintLayout root. inflate builds the views and calls bind. bind looks up imv_avatar and, if
 * it is absent, throws with its resource name.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * 用户信息页面-头像布局
 */
public final class LayoutUserInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  /**
   * Called only from bind, after imv_avatar has been found.
   */
  private LayoutUserInfoAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAvatar) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static LayoutUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoAvatarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // With one lookup, any failure here reports imv_avatar.
    missingId: {
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after imv_avatar is found, and it throws
      // ClassCastException for any other root type.
      return new LayoutUserInfoAvatarBinding((ConstraintLayout) rootView, imvAvatar);
    }
    // getResourceName gives the readable package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
