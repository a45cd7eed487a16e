/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() always yields true. create()
 * returns one shared instance from a nested holder class, which Java initializes only on its first
 * use.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

import dagger.internal.Factory;

public final class NetCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NetCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetCallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NetCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
