/*
 * Supplies the KeyModule map value through Dagger's Factory interface: get() boxes the result of
 * provide(), which forwards to KeyModule.provide() and so yields true.
 */
package com.tech.android.apps.heartline.feature.my;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserInfoViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the single shared instance is created only when create() first touches this
  // nested class.
  private static final class InstanceHolder {
    static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
