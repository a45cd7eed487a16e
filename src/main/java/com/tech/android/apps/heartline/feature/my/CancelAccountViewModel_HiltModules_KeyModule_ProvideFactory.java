/*
 * Dagger factory for the boolean map entry contributed by
 * CancelAccountViewModel_HiltModules.KeyModule; it has no inputs, so one shared instance serves
 * every caller.
 */
package com.tech.android.apps.heartline.feature.my;

import dagger.internal.Factory;

public final class CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so INSTANCE is built once and then
   * returned each time.
   */
  private static final class InstanceHolder {
    static final CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
