/*
 * Supplies the true value of KeyModule's map entry as a Factory<Boolean>. create returns one
 * shared instance from a nested holder class.
 */
package com.tech.android.apps.heartline.feature.interesting;

import dagger.internal.Factory;

public final class InterestingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InterestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InterestingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, and the single instance is built then.
   */
  private static final class InstanceHolder {
    static final InterestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
