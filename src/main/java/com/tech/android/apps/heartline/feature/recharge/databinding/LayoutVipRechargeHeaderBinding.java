/*
 * Binds the layout_vip_recharge_header layout, a ConstraintLayout, to fields for an avatar image,
 * its frame and two text views. Inflation loads the layout, attaches it only on request and passes
 * the root to bind. bind looks up the four views in a fixed order, and the first one missing ends
 * the lookup with a NullPointerException naming its resource. The binding built here is also what
 * LayoutVipRechargeBinding holds as its header.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class LayoutVipRechargeHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imvAvatar;

  public final FrameLayout layoutAvatar;

  public final TextView tvNickname;

  public final TextView tvVipTip;

  private LayoutVipRechargeHeaderBinding(ConstraintLayout rootView,
      ImageView imvAvatar, FrameLayout layoutAvatar,
      TextView tvNickname, TextView tvVipTip) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.layoutAvatar = layoutAvatar;
    this.tvNickname = tvNickname;
    this.tvVipTip = tvVipTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVipRechargeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVipRechargeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.layout_vip_recharge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVipRechargeHeaderBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported after the break.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: if both imv_avatar and tv_vip_tip are
      // absent, only imv_avatar is named.
      id = R.id.imv_avatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast requires a ConstraintLayout root or
      // throws ClassCastException.
      return new LayoutVipRechargeHeaderBinding((ConstraintLayout) rootView, imvAvatar, layoutAvatar,
          tvNickname, tvVipTip);
    }
    // id still holds the resource whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
