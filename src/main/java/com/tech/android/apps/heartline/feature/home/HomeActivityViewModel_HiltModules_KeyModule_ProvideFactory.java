/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance, held in a
 * nested holder class that Java initializes only on first use; no new factory is made per call.
 */
package com.tech.android.apps.heartline.feature.home;

import dagger.internal.Factory;

public final class HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
