/*
 * Declares one method that injects dependencies into a given RechargeFragment.
 */
package com.tech.android.apps.heartline.feature.recharge;

public interface RechargeFragment_GeneratedInjector {
  void injectRechargeFragment(RechargeFragment rechargeFragment);
}
