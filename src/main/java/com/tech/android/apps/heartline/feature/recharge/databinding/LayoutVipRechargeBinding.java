/*
 * Binds the layout_vip_recharge layout, whose root is a ScrollView, to typed fields so callers
 * reach its views without repeated lookups. Inflation loads the layout, attaches it to a parent
 * only on request, then hands the root to bind. bind first wraps the payment and header child
 * views in their own nested bindings, then finds the RecyclerView. The first lookup that returns
 * null stops the chain with a NullPointerException naming that resource.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class LayoutVipRechargeBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LayoutPaymentBinding layoutPayment;

  public final LayoutVipRechargeHeaderBinding layoutVipRechargeHeader;

  public final RecyclerView rvVipCard;

  private LayoutVipRechargeBinding(ScrollView rootView,
      LayoutPaymentBinding layoutPayment,
      LayoutVipRechargeHeaderBinding layoutVipRechargeHeader,
      RecyclerView rvVipCard) {
    this.rootView = rootView;
    this.layoutPayment = layoutPayment;
    this.layoutVipRechargeHeader = layoutVipRechargeHeader;
    this.rvVipCard = rvVipCard;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static LayoutVipRechargeBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static LayoutVipRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately still gives the root its parent's layout
    // params, and the root itself is returned; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVipRechargeBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported after the break.
    int id;
    missingId: {
      id = R.id.layout_payment;
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the payment layout throws from
      // there before the header is looked up.
      LayoutPaymentBinding binding_layoutPayment = LayoutPaymentBinding.bind(layoutPayment);

      id = R.id.layout_vip_recharge_header;
      View layoutVipRechargeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipRechargeHeader == null) {
        break missingId;
      }
      LayoutVipRechargeHeaderBinding binding_layoutVipRechargeHeader = LayoutVipRechargeHeaderBinding.bind(layoutVipRechargeHeader);

      id = R.id.rv_vip_card;
      RecyclerView rvVipCard = ViewBindings.findChildViewById(rootView, id);
      if (rvVipCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws
      // ClassCastException here, after all three children were found.
      return new LayoutVipRechargeBinding((ScrollView) rootView, binding_layoutPayment,
          binding_layoutVipRechargeHeader, rvVipCard);
    }
    // getResourceName turns the last stored ID into its full resource name, for example ending in
    // id/rv_vip_card when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
