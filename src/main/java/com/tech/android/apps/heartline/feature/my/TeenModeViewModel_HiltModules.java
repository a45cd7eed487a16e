/*
 * Registers TeenModeViewModel in two Dagger map multibindings, both keyed lazily by class.
 * BindsModule puts the ViewModel itself into a map of ViewModel instances. KeyModule puts a true
 * entry for the same key into a boolean map.
 */
package com.tech.android.apps.heartline.feature.my;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeenModeViewModel_HiltModules {
  private TeenModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeenModeViewModel.class)
    public abstract ViewModel binds(TeenModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters here, so the value is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TeenModeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
