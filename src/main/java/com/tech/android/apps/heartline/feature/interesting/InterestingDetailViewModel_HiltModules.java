/*
 * Registers InterestingDetailViewModel in Dagger multibinding maps keyed lazily by its class.
 * BindsModule maps that key to the view model itself, and KeyModule maps the same key to true.
 */
package com.tech.android.apps.heartline.feature.interesting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InterestingDetailViewModel_HiltModules {
  private InterestingDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected view model as a ViewModel map value with no method body to run.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InterestingDetailViewModel.class)
    public abstract ViewModel binds(InterestingDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InterestingDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
