/*
 * Supplies KeyModule's true value to the graph. get() and provide() both end in
 * KeyModule.provide(), and create() returns one shared instance because the factory holds no
 * state.
 */
package com.tech.android.apps.heartline.feature.introduction;

import dagger.internal.Factory;

public final class IntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntroductionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only on first access, so INSTANCE is created when create() is
   * first called.
   */
  private static final class InstanceHolder {
    static final IntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
