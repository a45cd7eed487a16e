/*
 * Declares one method that injects dependencies into a given NormalRechargeFragment.
 */
package com.tech.android.apps.heartline.feature.recharge;

public interface NormalRechargeFragment_GeneratedInjector {
  void injectNormalRechargeFragment(NormalRechargeFragment normalRechargeFragment);
}
