/*
 * Supplies TeenModeViewModel's boolean map entry to Dagger by delegating to KeyModule.provide(),
 * which returns true.
 */
package com.tech.android.apps.heartline.feature.my;

import dagger.internal.Factory;

public final class TeenModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance. The JVM initializes the holder class lazily, so the instance is
   * built only on the first call.
   */
  public static TeenModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeenModeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TeenModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeenModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
