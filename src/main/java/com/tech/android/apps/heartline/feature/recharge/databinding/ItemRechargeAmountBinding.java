/*
 * Binds a recharge-amount item: a ConstraintLayout root containing a nested content
 * ConstraintLayout, a FrameLayout indicator, and price, description and offer TextViews. inflate
 * builds the view, and bind resolves the five children by id in the order content, indicator,
 * description, offer, price. The binding keeps the results in final fields. A missing child stops
 * binding with an exception that names its id.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class ItemRechargeAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container distinct from the root that getRoot returns. Both are ConstraintLayouts, so
   * keep them apart when editing.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Exposed as a FrameLayout, so changing this view's type in the layout needs a matching change
   * here and in bind.
   */
  @NonNull
  public final FrameLayout layoutIndicator;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimitedTimeOffer;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutIndicator,
      @NonNull TextView tvDesc, @NonNull TextView tvLimitedTimeOffer, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutIndicator = layoutIndicator;
    this.tvDesc = tvDesc;
    this.tvLimitedTimeOffer = tvLimitedTimeOffer;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the view is attached at most once, and only in the branch
    // below.
    View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.layout_content;
      // The typed assignment casts findChildViewById's generic result. A view with this id but of
      // another type throws ClassCastException here instead of returning null.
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

      // The root cast needs item_recharge_amount's root to be a ConstraintLayout.
      return new ItemRechargeAmountBinding((ConstraintLayout) rootView, layoutContent,
          layoutIndicator, tvDesc, tvLimitedTimeOffer, tvPrice);
    }
    // Builds the message from the id of the first absent child. For example, it names
    // tv_limited_time_offer when content, indicator and description were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
