/*
 * Registers MyVoiceViewModel in two Dagger map multibindings keyed lazily by its class. KeyModule
 * contributes a true marker for the class, and BindsModule binds the MyVoiceViewModel instance
 * under the same key as a ViewModel.
 */
package com.tech.android.apps.heartline.feature.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyVoiceViewModel_HiltModules {
  private MyVoiceViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyVoiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyVoiceViewModel.class)
    public abstract ViewModel binds(MyVoiceViewModel vm);
  }
}
