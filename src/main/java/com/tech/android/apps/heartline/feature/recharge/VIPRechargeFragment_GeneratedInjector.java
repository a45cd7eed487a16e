/*
 * Declares one method that injects dependencies into a given VIPRechargeFragment.
 */
package com.tech.android.apps.heartline.feature.recharge;

public interface VIPRechargeFragment_GeneratedInjector {
  void injectVIPRechargeFragment(VIPRechargeFragment vIPRechargeFragment);
}
