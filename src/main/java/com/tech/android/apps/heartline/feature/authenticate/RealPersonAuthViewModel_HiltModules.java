/*
 * Registers RealPersonAuthViewModel in Dagger's multibinding maps under a lazy class key.
 * BindsModule puts the instance into a map of ViewModel values. KeyModule puts true into a map of
 * booleans under the same key.
 */
package com.tech.android.apps.heartline.feature.authenticate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RealPersonAuthViewModel_HiltModules {
  private RealPersonAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RealPersonAuthViewModel.class)
    public abstract ViewModel binds(RealPersonAuthViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RealPersonAuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
