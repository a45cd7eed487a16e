/*
 * Holds the feature-action panel: income, receive-diamond, recharge, sign-in-center and VIP
 * images, three captions, and an indicator view, all under a ConstraintLayout root. inflate
 * creates the panel, optionally attaches it, and hands it to bind. bind resolves the nine children
 * in field order and either builds the holder or throws for the first missing ID. Callers reach
 * each control through its public final field.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * A view binding for the layout file "layout_my_feature_actions.xml"
 */
public final class LayoutMyFeatureActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIncome;

  @NonNull
  public final ImageView imvReceiveDiamond;

  @NonNull
  public final ImageView imvRecharge;

  @NonNull
  public final ImageView imvSignInCenter;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvReceiverDiamond;

  @NonNull
  public final TextView tvSignInCenter;

  /**
   * Typed as plain View, so bind accepts any widget under that ID. Callers get only View methods,
   * such as visibility, through it.
   */
  @NonNull
  public final View viewNeverReceiveTodayDiamondIndicator;

  /**
   * Five ImageViews come before three TextViews. Same-typed arguments can be swapped without a
   * compile error, so their order must match the field list.
   */
  private LayoutMyFeatureActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvIncome, @NonNull ImageView imvReceiveDiamond,
      @NonNull ImageView imvRecharge, @NonNull ImageView imvSignInCenter, @NonNull ImageView imvVip,
      @NonNull TextView tvIncome, @NonNull TextView tvReceiverDiamond,
      @NonNull TextView tvSignInCenter, @NonNull View viewNeverReceiveTodayDiamondIndicator) {
    this.rootView = rootView;
    this.imvIncome = imvIncome;
    this.imvReceiveDiamond = imvReceiveDiamond;
    this.imvRecharge = imvRecharge;
    this.imvSignInCenter = imvSignInCenter;
    this.imvVip = imvVip;
    this.tvIncome = tvIncome;
    this.tvReceiverDiamond = tvReceiverDiamond;
    this.tvSignInCenter = tvSignInCenter;
    this.viewNeverReceiveTodayDiamondIndicator = viewNeverReceiveTodayDiamondIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFeatureActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFeatureActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the panel itself and not the
    // parent passed in.
    View root = inflater.inflate(R.layout.layout_my_feature_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFeatureActionsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the absent child's ID behind for the
    // error path.
    int id;
    missingId: {
      id = R.id.imv_income;
      ImageView imvIncome = ViewBindings.findChildViewById(rootView, id);
      if (imvIncome == null) {
        break missingId;
      }

      id = R.id.imv_receive_diamond;
      ImageView imvReceiveDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imvReceiveDiamond == null) {
        break missingId;
      }

      id = R.id.imv_recharge;
      ImageView imvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imvRecharge == null) {
        break missingId;
      }

      id = R.id.imv_sign_in_center;
      ImageView imvSignInCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvSignInCenter == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_receiver_diamond;
      TextView tvReceiverDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverDiamond == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_center;
      TextView tvSignInCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInCenter == null) {
        break missingId;
      }

      // Last of the nine lookups; reaching the return below means every child was found.
      id = R.id.view_never_receive_today_diamond_indicator;
      View viewNeverReceiveTodayDiamondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewNeverReceiveTodayDiamondIndicator == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutMyFeatureActionsBinding((ConstraintLayout) rootView, imvIncome,
          imvReceiveDiamond, imvRecharge, imvSignInCenter, imvVip, tvIncome, tvReceiverDiamond,
          tvSignInCenter, viewNeverReceiveTodayDiamondIndicator);
    }
    // For example, if imv_vip is absent, the four image lookups before it succeed and the break
    // leaves id at imv_vip. getResourceName then gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
