/*
 * Registers AccountBalanceChangeViewModel in two Dagger multibinding maps, both keyed lazily by
 * its class. BindsModule maps the key to the view model itself, typed as ViewModel. KeyModule maps
 * the same key to a boolean.
 */
package com.tech.android.apps.heartline.feature.recharge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountBalanceChangeViewModel_HiltModules {
  private AccountBalanceChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountBalanceChangeViewModel.class)
    public abstract ViewModel binds(AccountBalanceChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountBalanceChangeViewModel.class)
    public static boolean provide() {
      // The value is always true, so entries differ from one another only by their keys.
      return true;
    }
  }
}
