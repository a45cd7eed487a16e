/*
 * Binds the layout_recharge_payment_method resource, exposing only its LinearLayout root and no
 * child views. inflate builds the tree and passes it to bind, which checks the root for null and
 * casts it.
 */
package com.tech.android.apps.heartline.feature.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tech.android.apps.heartline.feature.my.R;

/**
 * 我的充值页面的支付方式布局
 */
public final class LayoutRechargePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRechargePaymentMethodBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root comes back unattached; with true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static LayoutRechargePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recharge_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargePaymentMethodBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this explicit check gives a named message. A
    // root that is not a LinearLayout fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRechargePaymentMethodBinding((LinearLayout) rootView);
  }
}
