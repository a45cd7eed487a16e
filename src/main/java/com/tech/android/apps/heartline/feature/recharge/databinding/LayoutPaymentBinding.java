/*
 * Binds the payment section: a LinearLayout root with a confirm Button, a LinearLayout for payment
 * options and a statement TextView. bind is called directly and also by
 * LayoutNormalRechargeBinding for its included payment view, so a missing id here makes that outer
 * binding fail too.
 */
package com.tech.android.apps.heartline.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.android.apps.heartline.feature.recharge.R;

public final class LayoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * Typed as LinearLayout, so ViewGroup methods such as addView can be used on it directly. bind
   * adds no children to it.
   */
  @NonNull
  public final LinearLayout layoutSupportPayments;

  @NonNull
  public final TextView tvPayStatement;

  private LayoutPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmPay,
      @NonNull LinearLayout layoutSupportPayments, @NonNull TextView tvPayStatement) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.layoutSupportPayments = layoutSupportPayments;
    this.tvPayStatement = tvPayStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The branch below attaches the view and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks the button, the options container and the statement in that order. id is reassigned
      // before each check, so the error names the one that failed.
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.layout_support_payments;
      LinearLayout layoutSupportPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupportPayments == null) {
        break missingId;
      }

      id = R.id.tv_pay_statement;
      TextView tvPayStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatement == null) {
        break missingId;
      }

      // Requires the root of the view passed in to be a LinearLayout.
      return new LayoutPaymentBinding((LinearLayout) rootView, btnConfirmPay, layoutSupportPayments,
          tvPayStatement);
    }
    // For example, a layout missing only tv_pay_statement throws after two successful lookups,
    // naming id/tv_pay_statement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
