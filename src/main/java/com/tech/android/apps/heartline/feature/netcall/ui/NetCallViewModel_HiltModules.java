/*
 * Contributes NetCallViewModel to two Dagger map bindings keyed by its class: KeyModule adds a
 * constant true, and BindsModule adds the view model itself as a ViewModel.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NetCallViewModel_HiltModules {
  private NetCallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NetCallViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so Dagger supplies this entry from whatever binding produces NetCallViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NetCallViewModel.class)
    public abstract ViewModel binds(NetCallViewModel viewModel);
  }
}
