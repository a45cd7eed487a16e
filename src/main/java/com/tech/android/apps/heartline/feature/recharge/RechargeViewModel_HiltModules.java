/*
 * Registers RechargeViewModel in two Dagger multibinding maps, both keyed lazily by its class.
 * BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps the
 * same key to a boolean that is always true.
 */
package com.tech.android.apps.heartline.feature.recharge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RechargeViewModel_HiltModules {
  private RechargeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RechargeViewModel.class)
    public abstract ViewModel binds(RechargeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RechargeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
