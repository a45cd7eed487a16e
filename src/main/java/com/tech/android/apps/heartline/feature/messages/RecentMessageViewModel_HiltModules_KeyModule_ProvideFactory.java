/*
 * Supplies the KeyModule map value. get() calls provide(), which returns KeyModule.provide(), so
 * the result is always true.
 */
package com.tech.android.apps.heartline.feature.messages;

import dagger.internal.Factory;

public final class RecentMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory, which is created once, when this class is first loaded
   * through create().
   */
  private static final class InstanceHolder {
    static final RecentMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
