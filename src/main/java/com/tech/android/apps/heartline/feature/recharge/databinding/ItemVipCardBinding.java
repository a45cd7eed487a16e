/*
 * Binds a VIP card item: a ConstraintLayout root with an ImageView, a nested content
 * ConstraintLayout, a FrameLayout indicator and four TextViews. inflate creates the card, and bind
 * resolves the seven children by id in field order, stopping at the first absent one. Apart from
 * imv_shell and tv_rmb, it looks up the same id names as the recharge-amount binding, but against
 * item_vip_card, so the two bindings are not interchangeable.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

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

import com.tech.android.apps.heartline.feature.recharge.R;

public final class ItemVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so a missing imv_shell is reported before any other view is checked.
   */
  @NonNull
  public final ImageView imvShell;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutIndicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimitedTimeOffer;

  @NonNull
  public final TextView tvPrice;

  /**
   * The seventh and last lookup. The binding is built only after this view is found.
   */
  @NonNull
  public final TextView tvRmb;

  private ItemVipCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvShell,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutIndicator,
      @NonNull TextView tvDesc, @NonNull TextView tvLimitedTimeOffer, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.imvShell = imvShell;
    this.layoutContent = layoutContent;
    this.layoutIndicator = layoutIndicator;
    this.tvDesc = tvDesc;
    this.tvLimitedTimeOffer = tvLimitedTimeOffer;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is attached below only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.imv_shell;
      ImageView imvShell = ViewBindings.findChildViewById(rootView, id);
      if (imvShell == null) {
        break missingId;
      }

      // This id name also appears in the recharge-amount binding. findChildViewById searches only
      // within this rootView, so ids shared across layouts do not clash.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      FrameLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_limited_time_offer;
      TextView tvLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeOffer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // All seven children are non-null here. The cast needs the root of item_vip_card to be a
      // ConstraintLayout.
      return new ItemVipCardBinding((ConstraintLayout) rootView, imvShell, layoutContent,
          layoutIndicator, tvDesc, tvLimitedTimeOffer, tvPrice, tvRmb);
    }
    // id names the first missing view. For example, a card lacking only tv_rmb fails after six
    // lookups with a message ending in id/tv_rmb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
