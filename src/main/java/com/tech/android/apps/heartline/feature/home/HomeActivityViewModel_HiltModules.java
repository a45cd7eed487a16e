/*
 * Registers HomeActivityViewModel in two maps keyed lazily by its class. BindsModule maps the key
 * to the view model bound as a ViewModel, and KeyModule maps the same key to true.
 */
package com.tech.android.apps.heartline.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeActivityViewModel_HiltModules {
  private HomeActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeActivityViewModel.class)
    public abstract ViewModel binds(HomeActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
