/*
 * Holds the views of the item_message_gift layout: a LinearLayout root with two images and two
 * text views. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id and fails with the missing id's resource name if one is absent.
 * Otherwise it returns an instance whose final fields keep those views.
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

public final class ItemMessageGiftBinding implements ViewBinding {
  /**
   * The bound root itself, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvGiftIcon;

  @NonNull
  public final ImageView imvUserAvatar;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvQuantity;

  private ItemMessageGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvGiftIcon,
      @NonNull ImageView imvUserAvatar, @NonNull TextView tvDirect, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.imvGiftIcon = imvGiftIcon;
    this.imvUserAvatar = imvUserAvatar;
    this.tvDirect = tvDirect;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent while still returning the root itself, which bind needs. Attaching is then done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // The lookups run in this fixed order, so the first missing child is the one reported.
      id = R.id.imv_gift_icon;
      ImageView imvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvGiftIcon == null) {
        break missingId;
      }

      id = R.id.imv_user_avatar;
      ImageView imvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemMessageGiftBinding((LinearLayout) rootView, imvGiftIcon, imvUserAvatar,
          tvDirect, tvQuantity);
    }
    // For example, with tv_direct absent, id is R.id.tv_direct and the message ends in its
    // resource name, of the form package:id/tv_direct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
