/*
 * Binds the standard recharge layout: a ScrollView root holding an account-balance view, an
 * included payment section, a RecyclerView and three TextViews. bind resolves the children by id
 * in the order balance view, payment, list, balance title, balance value, amount title. The
 * payment view is wrapped in LayoutPaymentBinding, whose own bind must succeed before the
 * remaining ids are checked. The binding keeps every result in a final field.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class LayoutNormalRechargeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutAccountBalance;

  /**
   * Nested binding for the payment section. Its button, options container and statement are
   * reached through this field.
   */
  @NonNull
  public final LayoutPaymentBinding layoutPayment;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAccountBalanceTitle;

  @NonNull
  public final TextView tvAccountBalanceValue;

  @NonNull
  public final TextView tvRechargeAmountTitle;

  private LayoutNormalRechargeBinding(@NonNull ScrollView rootView,
      @NonNull View layoutAccountBalance, @NonNull LayoutPaymentBinding layoutPayment,
      @NonNull RecyclerView rvList, @NonNull TextView tvAccountBalanceTitle,
      @NonNull TextView tvAccountBalanceValue, @NonNull TextView tvRechargeAmountTitle) {
    this.rootView = rootView;
    this.layoutAccountBalance = layoutAccountBalance;
    this.layoutPayment = layoutPayment;
    this.rvList = rvList;
    this.tvAccountBalanceTitle = tvAccountBalanceTitle;
    this.tvAccountBalanceValue = tvAccountBalanceValue;
    this.tvRechargeAmountTitle = tvRechargeAmountTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.layout_account_balance;
      View layoutAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountBalance == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      // Looked up as a plain View, then passed to LayoutPaymentBinding.bind. That bind requires it
      // to be a LinearLayout containing btn_confirm_pay, layout_support_payments and
      // tv_pay_statement.
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      // If the payment section lacks one of its own views, LayoutPaymentBinding throws with that
      // inner id, and rv_list and the title views are never checked.
      LayoutPaymentBinding binding_layoutPayment = LayoutPaymentBinding.bind(layoutPayment);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_title;
      TextView tvAccountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_value;
      TextView tvAccountBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount_title;
      TextView tvRechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountTitle == null) {
        break missingId;
      }

      // Casts the root to ScrollView. Once all six lookups succeed, this cast is the only
      // remaining failure point.
      return new LayoutNormalRechargeBinding((ScrollView) rootView, layoutAccountBalance,
          binding_layoutPayment, rvList, tvAccountBalanceTitle, tvAccountBalanceValue,
          tvRechargeAmountTitle);
    }
    // Reports only ids tried in this method. Failures inside the nested payment binding produce
    // that binding's own message instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
