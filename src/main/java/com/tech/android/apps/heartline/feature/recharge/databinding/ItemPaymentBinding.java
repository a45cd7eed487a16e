/*
 * Binds a payment-option row: a LinearLayout root holding a CheckBox, a logo ImageView, and name
 * and description TextViews. inflate creates the row, and bind resolves the four children by id in
 * the order checkbox, logo, description, name, stopping at the first that is absent. The returned
 * binding holds the root privately and exposes the children as final public fields.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only references this checkbox and attaches no listeners to it.
   */
  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final ImageView imvPaymentLogo;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvPaymentName;

  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPayment,
      @NonNull ImageView imvPaymentLogo, @NonNull TextView tvPaymentDesc,
      @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
    this.imvPaymentLogo = imvPaymentLogo;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The row joins the parent only
    // through the addView below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // A missing cb_payment ends the search at once and later ids are not checked, so each call
      // reports only one missing view.
      id = R.id.cb_payment;
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.imv_payment_logo;
      ImageView imvPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvPaymentLogo == null) {
        break missingId;
      }

      id = R.id.tv_payment_desc;
      TextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // Throws ClassCastException if item_payment's root is not a LinearLayout, even when all four
      // children were found.
      return new ItemPaymentBinding((LinearLayout) rootView, cbPayment, imvPaymentLogo,
          tvPaymentDesc, tvPaymentName);
    }
    // id holds the last id assigned before the break. For example, it is tv_payment_desc when the
    // checkbox and logo were found but the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
