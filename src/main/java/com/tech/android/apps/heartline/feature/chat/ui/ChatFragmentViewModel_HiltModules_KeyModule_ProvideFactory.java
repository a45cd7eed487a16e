/*
 * Supplies the constant true contributed by KeyModule, since get() and provide() both return
 * KeyModule.provide(). The factory holds no state, so create() always hands out the one shared
 * instance.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

import dagger.internal.Factory;

public final class ChatFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    static final ChatFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
