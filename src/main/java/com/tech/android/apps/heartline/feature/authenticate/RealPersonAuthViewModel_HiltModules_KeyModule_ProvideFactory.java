/*
 * Supplies the KeyModule value to Dagger. get boxes the result of provide, which delegates to
 * KeyModule.provide and so always yields true.
 */
package com.tech.android.apps.heartline.feature.authenticate;

import dagger.internal.Factory;

public final class RealPersonAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealPersonAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealPersonAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the one shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final RealPersonAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealPersonAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
