/*
 * Supplies the KeyModule map marker for UserInterestingViewModel through a single shared factory
 * instance.
 */
package com.tech.android.apps.heartline.feature.interesting;

import dagger.internal.Factory;

public final class UserInterestingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from KeyModule.provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static UserInterestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserInterestingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final UserInterestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInterestingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
