/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>. get() boxes the result of
 * provide(), which delegates to KeyModule.provide(). Because the factory has no state, create()
 * hands out one shared instance, which the nested holder class builds on first use.
 */
package com.tech.android.apps.heartline.feature.recharge;

import dagger.internal.Factory;

public final class AccountBalanceChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBalanceChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBalanceChangeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountBalanceChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBalanceChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
