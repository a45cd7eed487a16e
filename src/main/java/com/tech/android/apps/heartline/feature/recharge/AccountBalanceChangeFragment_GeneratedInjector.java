/*
 * Declares one method that injects dependencies into a given AccountBalanceChangeFragment.
 */
package com.tech.android.apps.heartline.feature.recharge;

public interface AccountBalanceChangeFragment_GeneratedInjector {
  void injectAccountBalanceChangeFragment(AccountBalanceChangeFragment accountBalanceChangeFragment);
}
