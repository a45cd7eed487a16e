/*
 * Supplies the Boolean marker for MyVoiceViewModel's KeyModule map entry by delegating to
 * KeyModule.provide(), which always returns true. create() returns one shared instance from a
 * nested holder class.
 */
package com.tech.android.apps.heartline.feature.my;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyVoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is boxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static MyVoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyVoiceViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access, so INSTANCE is created once and lazily,
  // without explicit locking.
  private static final class InstanceHolder {
    static final MyVoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyVoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
