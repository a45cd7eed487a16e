/*
 * Supplies KeyModule's true flag as a Boolean through one shared factory instance. create returns
 * the InstanceHolder instance, which the JVM builds on first access to the holder class. get boxes
 * the result of provide, which defers to KeyModule.provide.
 */
package com.tech.android.apps.heartline.feature.login.ui;

import dagger.internal.Factory;

public final class CompleteUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompleteUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
