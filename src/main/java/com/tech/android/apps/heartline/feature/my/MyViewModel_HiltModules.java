/*
 * Registers MyViewModel in two Dagger map multibindings under the same lazy class key. KeyModule
 * adds a true marker entry for the class, and BindsModule maps that key to the MyViewModel
 * instance typed as ViewModel.
 */
package com.tech.android.apps.heartline.feature.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyViewModel_HiltModules {
  private MyViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyViewModel.class)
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
    @LazyClassKey(MyViewModel.class)
    public abstract ViewModel binds(MyViewModel vm);
  }
}
