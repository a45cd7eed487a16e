/*
 * Registers InterestingViewModel in Dagger multibinding maps keyed lazily by its class.
 * BindsModule maps that key to the view model, and KeyModule maps the same key to true.
 */
package com.tech.android.apps.heartline.feature.interesting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InterestingViewModel_HiltModules {
  private InterestingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds passes the injected view model through as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InterestingViewModel.class)
    public abstract ViewModel binds(InterestingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InterestingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
