/*
 * Supplies KeyModule's constant true as a Factory<Boolean>, with get() boxing the result of
 * provide(), which delegates to KeyModule.provide(). create() returns one stateless instance,
 * which the holder class builds on first use.
 */
package com.tech.android.apps.heartline.feature.recharge;

import dagger.internal.Factory;

public final class RechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RechargeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
